/*
 * Binds StampDutyActivity's annotated view fields; ButterKnife.bind(this) constructs this class
 * with the activity and its window's decor view. The constructor looks up each id in source and
 * casts the view to the field's type, and unbind only drops the held activity reference.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StampDutyActivity_ViewBinding implements Unbinder {
  private StampDutyActivity target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from the layout or has the wrong view
   * type, so a layout mismatch fails at bind time rather than at first use.
   */
  public StampDutyActivity_ViewBinding(StampDutyActivity target, View source) {
    this.target = target;

    target.edt_no = Utils.findRequiredViewAsType(source, R.id.edt_no, "field 'edt_no'", EditText.class);
    target.stamp = Utils.findRequiredViewAsType(source, R.id.stamp, "field 'stamp'", TextView.class);
    target.reg = Utils.findRequiredViewAsType(source, R.id.reg, "field 'reg'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.radio21 = Utils.findRequiredViewAsType(source, R.id.radio_21, "field 'radio21'", RadioButton.class);
    target.radio22 = Utils.findRequiredViewAsType(source, R.id.radio_22, "field 'radio22'", RadioButton.class);
    target.radio23 = Utils.findRequiredViewAsType(source, R.id.radio_23, "field 'radio23'", RadioButton.class);
    target.radioGrpSec = Utils.findRequiredViewAsType(source, R.id.rdg_grp, "field 'radioGrpSec'", RadioGroup.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
    target.resultPanel = Utils.findRequiredViewAsType(source, R.id.ccc, "field 'resultPanel'", ConstraintLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The activity's view fields keep their references; only this binder's link to the activity is
    // released.
    this.target = null;
  }

}
