package com.mobile.banglarbhumi.second;

import G0.c_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mobile.banglarbhumi.R;

public class khataPlot2Fragment_ViewBinding implements Unbinder {
  private khataPlot2Fragment target;

  public khataPlot2Fragment_ViewBinding(khataPlot2Fragment target, View source) {
    this.target = target;

    // Only the list is bound here. khataPlot2Fragment sets its adapter once the view exists.
    target.categoryList = c_2.c(source, R.id.category_list, "field 'categoryList'", RecyclerView.class);
  }
}
