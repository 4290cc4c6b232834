/*
 * Binds village3Fragment's list and its district and block labels to views in the inflated layout,
 * and clears them on unbind.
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

public class village3Fragment_ViewBinding implements Unbinder {
  private village3Fragment target;

  @UiThread
  public village3Fragment_ViewBinding(village3Fragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or holds another
    // view type.
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.categoryList, "field 'categoryList'", RecyclerView.class);

    target.tahsil = Utils.findRequiredViewAsType(source, R.id.tahsil, "field 'tahsil'", TextView.class);

    target.jilha = Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    village3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so unbind can run only once per binding.
    this.target = null;

    target.categoryList = null;

    target.tahsil = null;

    target.jilha = null;
  }
}
