package com.mobile.banglarbhumi.RSLR;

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

public class RSLRActivity_ViewBinding implements Unbinder {
  private RSLRActivity target;

  private View clickView;

  public RSLRActivity_ViewBinding(final RSLRActivity target, View source) {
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
    target.radioGrpMain = c_2.c(source, R.id.radioGrpMain, "field 'radioGrpMain'", RadioGroup.class);
    target.img_qureka = c_2.c(source, R.id.img_qureka, "field 'img_qureka'", ImageView.class);
    // Uses the same raw numeric id as RSLRActivity's @OnClick. onViewClicked has an empty body, so
    // the click has no effect.
    view = c_2.b(source, 2131296807, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onViewClicked();
      }
    });
  }
}
