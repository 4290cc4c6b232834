package com.mobile.banglarbhumi.RSLR;

import G0.c_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mobile.banglarbhumi.R;

public class district2Fragment_ViewBinding implements Unbinder {
  private district2Fragment target;

  public district2Fragment_ViewBinding(district2Fragment target, View source) {
    this.target = target;

    target.categoryList = c_2.c(source, R.id.categoryList, "field 'categoryList'", RecyclerView.class);
  }
}
