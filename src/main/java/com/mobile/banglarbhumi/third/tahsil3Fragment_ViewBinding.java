/*
 * Connects tahsil3Fragment's two view fields to views in an inflated layout and clears them again
 * on unbind.
 */
package com.mobile.banglarbhumi.third;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.banglarbhumi.R;

public class tahsil3Fragment_ViewBinding implements Unbinder {
  private tahsil3Fragment target;

  @UiThread
  public tahsil3Fragment_ViewBinding(tahsil3Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // there has another type.
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.categoryList, "field 'categoryList'", RecyclerView.class);

    target.jilha = Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    tahsil3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind hits the check
    // above and throws.
    this.target = null;

    target.categoryList = null;

    target.jilha = null;
  }
}
