/*
 * Looks up khata2Fragment's views by id and assigns each to its field, failing with an exception
 * if one is absent or has the wrong type. Clicks on btn_search go through a debouncing listener to
 * the fragment's onViewClicked. unbind nulls every field and removes that listener. It can run
 * only once, because it clears target first.
 */
package com.mobile.banglarbhumi.second;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mobile.banglarbhumi.R;

public class khata2Fragment_ViewBinding implements Unbinder {
  private khata2Fragment target;

  /**
   * Kept so unbind can remove the listener from the search button.
   */
  private View clickView;

  public khata2Fragment_ViewBinding(final khata2Fragment target, View source) {
    this.target = target;

    View view;
    target.village = Utils.findRequiredViewAsType(source, R.id.village, "field 'village'", TextView.class);
    target.tahsil = Utils.findRequiredViewAsType(source, R.id.tahsil, "field 'tahsil'", TextView.class);
    target.jilha = Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);
    // One lookup serves both the field and the click handler, so the error text names both roles.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    // The cast is checked separately, so a wrong view type is reported against the field.
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    clickView = view;
    // Rapid repeat taps are dropped, so one burst starts a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txt1OwnerName = Utils.findRequiredViewAsType(source, R.id.txt1_owner_name, "field 'txt1OwnerName'", TextView.class);
    target.txt1OwnerType = Utils.findRequiredViewAsType(source, R.id.txt1_owner_type, "field 'txt1OwnerType'", TextView.class);
    target.txt1Father = Utils.findRequiredViewAsType(source, R.id.txt1_father, "field 'txt1Father'", TextView.class);
    target.txt1Address = Utils.findRequiredViewAsType(source, R.id.txt1_address, "field 'txt1Address'", TextView.class);
    target.txt1Land = Utils.findRequiredViewAsType(source, R.id.txt1_land, "field 'txt1Land'", TextView.class);
    target.txt1Plots = Utils.findRequiredViewAsType(source, R.id.txt1_plots, "field 'txt1Plots'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    khata2Fragment target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.village = null;
    target.tahsil = null;
    target.jilha = null;
    target.btnSearch = null;
    target.txt1OwnerName = null;
    target.txt1OwnerType = null;
    target.txt1Father = null;
    target.txt1Address = null;
    target.txt1Land = null;
    target.txt1Plots = null;
    target.recyclerList = null;

    // Removing the listener releases the anonymous class's reference to the fragment.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
