package com.mobile.banglarbhumi.third;

import G0.c_2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mobile.banglarbhumi.R;

public class district3Fragment_ViewBinding implements Unbinder {
  private district3Fragment target;

  public district3Fragment_ViewBinding(district3Fragment target, View source) {
    this.target = target;

    // The fields are assigned here, before onCreateView goes on to use them.
    target.spin_d = (TextView) c_2.c(source, R.id.spin_d, "field 'spin_d'", TextView.class);
    target.spin_t = (TextView) c_2.c(source, R.id.spin_t, "field 'spin_t'", TextView.class);
    target.spin_v = (TextView) c_2.c(source, R.id.spin_v, "field 'spin_v'", TextView.class);
    target.radio1 = (RadioButton) c_2.c(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = (RadioButton) c_2.c(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = (RadioButton) c_2.c(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radioGrpMain = (RadioGroup) c_2.c(source, R.id.radioGrpMain, "field 'radioGrpMain'", RadioGroup.class);
    target.btn_search = (Button) c_2.c(source, R.id.btn_search, "field 'btn_search'", Button.class);
  }

}
