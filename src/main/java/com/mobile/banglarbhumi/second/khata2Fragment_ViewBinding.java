package com.mobile.banglarbhumi.second;

import G0.b_2;
import G0.c_2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mobile.banglarbhumi.R;

/**
 * Assigns khata2Fragment's labels, search button and list by id from source, and routes btn_search
 * taps to onViewClicked.
 */
public class khata2Fragment_ViewBinding implements Unbinder {
  private khata2Fragment target;

  private View clickView;

  public khata2Fragment_ViewBinding(final khata2Fragment target, View source) {
    this.target = target;

    View view;
    target.village = c_2.c(source, R.id.village, "field 'village'", TextView.class);
    target.tahsil = c_2.c(source, R.id.tahsil, "field 'tahsil'", TextView.class);
    target.jilha = c_2.c(source, R.id.jilha, "field 'jilha'", TextView.class);
    // btn_search is looked up once as a plain View for the listener. That same view is then cast
    // to Button for the field.
    view = c_2.b(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = c_2.a(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    // Holds the view that carries the listener, so the binding keeps a reference to it.
    clickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked();
      }
    });
    target.txt1OwnerName = c_2.c(source, R.id.txt1_owner_name, "field 'txt1OwnerName'", TextView.class);
    target.txt1OwnerType = c_2.c(source, R.id.txt1_owner_type, "field 'txt1OwnerType'", TextView.class);
    target.txt1Father = c_2.c(source, R.id.txt1_father, "field 'txt1Father'", TextView.class);
    target.txt1Address = c_2.c(source, R.id.txt1_address, "field 'txt1Address'", TextView.class);
    target.txt1Land = c_2.c(source, R.id.txt1_land, "field 'txt1Land'", TextView.class);
    target.txt1Plots = c_2.c(source, R.id.txt1_plots, "field 'txt1Plots'", TextView.class);
    target.recyclerList = c_2.c(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
  }
}
