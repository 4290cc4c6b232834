/*
 * Assigns district2Fragment's categoryList from the inflated view, throwing if it is missing or
 * not a RecyclerView; unbind clears the field and may be called once.
 */
package com.mobile.banglarbhumi.RSLR;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.banglarbhumi.R;

public class district2Fragment_ViewBinding implements Unbinder {
  private district2Fragment target;

  public district2Fragment_ViewBinding(district2Fragment target, View source) {
    this.target = target;

    target.categoryList = Utils.findRequiredViewAsType(source, R.id.categoryList, "field 'categoryList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    district2Fragment target = this.target;
    // A second unbind throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryList = null;
  }
}
