/*
 * Connects district3Fragment's @BindView fields to views found in an inflated layout, and sets
 * those fields back to null on unbind so the fragment stops holding the views.
 */
package com.mobile.banglarbhumi.third;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mobile.banglarbhumi.R;

public class district3Fragment_ViewBinding implements Unbinder {
  private district3Fragment target;

  /**
   * Each id is looked up in source and cast to the field's type. A missing view fails with an
   * error that quotes the given field description.
   */
  public district3Fragment_ViewBinding(district3Fragment target, View source) {
    this.target = target;

    target.spin_d = Utils.findRequiredViewAsType(source, R.id.spin_d, "field 'spin_d'", TextView.class);
    target.spin_t = Utils.findRequiredViewAsType(source, R.id.spin_t, "field 'spin_t'", TextView.class);
    target.spin_v = Utils.findRequiredViewAsType(source, R.id.spin_v, "field 'spin_v'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radioGrpMain = Utils.findRequiredViewAsType(source, R.id.radioGrpMain, "field 'radioGrpMain'", RadioGroup.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
  }

  @Override
  public void unbind() {
    district3Fragment target = this.target;
    // A second unbind call throws, because the first one clears target. The fields are then nulled
    // one by one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spin_d = null;
    target.spin_t = null;
    target.spin_v = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radioGrpMain = null;
    target.btn_search = null;
  }
}
