package com.mobile.banglarbhumi.second;

import G0.b_2;
import G0.c_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.banglarbhumi.R;

/**
 * Assigns Main2Activity's view fields by id from source and routes taps on qureka_layout to the
 * activity's onViewClicked.
 */
public class Main2Activity_ViewBinding implements Unbinder {
  private Main2Activity target;

  /**
   * Holds the view that carries the click listener, so the binding keeps a reference to it.
   */
  private View clickView;

  public Main2Activity_ViewBinding(final Main2Activity target, View source) {
    this.target = target;

    View view;
    target.fab = c_2.c(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragment1 = c_2.c(source, R.id.fragment1, "field 'fragment1'", FrameLayout.class);
    target.language = c_2.c(source, R.id.language, "field 'language'", LinearLayout.class);
    target.adView = c_2.c(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.radio1 = c_2.c(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = c_2.c(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = c_2.c(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radioGrpMain = c_2.c(source, R.id.radio_grp_main, "field 'radioGrpMain'", RadioGroup.class);
    target.img_qureka = c_2.c(source, R.id.img_qureka, "field 'img_qureka'", ImageView.class);
    // qureka_layout gets no field of its own. It is looked up only to attach the click handler.
    view = c_2.b(source, R.id.qureka_layout, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked();
      }
    });
  }
}
