/*
 * Binds the eleven views that search2Fragment uses to its fields and releases them on unbind. The
 * constructor finds each view by id in the root view passed in, checks its type and assigns it to
 * the fragment. unbind clears the stored target first and then nulls each field, so the fragment
 * keeps no views once its layout is gone.
 */
package com.mobile.banglarbhumi.RSLR;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.banglarbhumi.R;

public class search2Fragment_ViewBinding implements Unbinder {
  private search2Fragment target;

  /**
   * The layout given as source must contain all eleven ids with matching view types. Any missing
   * or mismatched view ends binding with an exception that names the field.
   */
  public search2Fragment_ViewBinding(search2Fragment target, View source) {
    this.target = target;

    target.village = (TextView) Utils.findRequiredViewAsType(source, R.id.village, "field 'village'", TextView.class);
    target.label_2 = (TextView) Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label_2'", TextView.class);
    target.tahsil = (TextView) Utils.findRequiredViewAsType(source, R.id.tahsil, "field 'tahsil'", TextView.class);
    target.jilha = (TextView) Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);
    target.radio1 = (RadioButton) Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = (RadioButton) Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.radioGrpMain = (RadioGroup) Utils.findRequiredViewAsType(source, R.id.radio_main, "field 'radioGrpMain'", RadioGroup.class);
    target.btnSearch = (Button) Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    target.scroll = (ScrollView) Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.edtTxt2 = (EditText) Utils.findRequiredViewAsType(source, R.id.edtTxt_2, "field 'edtTxt2'", EditText.class);
    target.edtTxt1 = (EditText) Utils.findRequiredViewAsType(source, R.id.edtTxt_1, "field 'edtTxt1'", EditText.class);
  }

  @Override
  public void unbind() {
    search2Fragment target = this.target;
    // A second call finds target already null and returns, so unbinding more than once does
    // nothing.
    if (target == null) return;
    this.target = null;

    target.village = null;
    target.label_2 = null;
    target.tahsil = null;
    target.jilha = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGrpMain = null;
    target.btnSearch = null;
    target.scroll = null;
    target.edtTxt2 = null;
    target.edtTxt1 = null;
  }
}
