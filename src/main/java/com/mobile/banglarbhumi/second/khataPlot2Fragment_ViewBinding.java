/*
 * Looks up the category_list RecyclerView in the fragment's layout and assigns it to categoryList,
 * failing if it is absent or of another type; unbind nulls the field and throws on a second call,
 * since target is cleared first.
 */
package com.mobile.banglarbhumi.second;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mobile.banglarbhumi.R;

public class khataPlot2Fragment_ViewBinding implements Unbinder {
  private khataPlot2Fragment target;

  public khataPlot2Fragment_ViewBinding(khataPlot2Fragment target, View source) {
    this.target = target;

    target.categoryList = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'categoryList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    khataPlot2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryList = null;
  }
}
