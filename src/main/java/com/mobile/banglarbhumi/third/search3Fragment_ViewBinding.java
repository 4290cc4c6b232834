/*
 * ButterKnife binder that copies fifteen views from the inflated layout into the package-private
 * fields of search3Fragment, and clears them again on unbind. The constructor runs inside
 * ButterKnife.bind from onCreateView; each lookup fails with an exception if its id is absent or
 * the view has another type, so the layout must contain every one of these ids.
 */
package com.mobile.banglarbhumi.third;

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

public class search3Fragment_ViewBinding implements Unbinder {
  private search3Fragment target;

  /**
   * Both radio groups and their buttons are bound separately; the fragment's listeners are set on
   * the buttons, not on the groups.
   */
  public search3Fragment_ViewBinding(search3Fragment target, View source) {
    this.target = target;

    target.village = Utils.findRequiredViewAsType(source, R.id.village, "field 'village'", TextView.class);
    target.label_2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label_2'", TextView.class);
    target.tahsil = Utils.findRequiredViewAsType(source, R.id.tahsil, "field 'tahsil'", TextView.class);
    target.jilha = Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio21 = Utils.findRequiredViewAsType(source, R.id.radio21, "field 'radio21'", RadioButton.class);
    target.radio22 = Utils.findRequiredViewAsType(source, R.id.radio22, "field 'radio22'", RadioButton.class);
    target.radioGrpMain = Utils.findRequiredViewAsType(source, R.id.radioGrpMain, "field 'radioGrpMain'", RadioGroup.class);
    target.radioGrpSec = Utils.findRequiredViewAsType(source, R.id.radioGrpSec, "field 'radioGrpSec'", RadioGroup.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", Button.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.edtTxt2 = Utils.findRequiredViewAsType(source, R.id.edtTxt2, "field 'edtTxt2'", EditText.class);
    target.edtTxt1 = Utils.findRequiredViewAsType(source, R.id.edtTxt1, "field 'edtTxt1'", EditText.class);
  }

  @Override
  public void unbind() {
    search3Fragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first arms the guard above; the fields are then nulled so the fragment no
    // longer references its views.
    this.target = null;

    target.village = null;
    target.label_2 = null;
    target.tahsil = null;
    target.jilha = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio21 = null;
    target.radio22 = null;
    target.radioGrpMain = null;
    target.radioGrpSec = null;
    target.btnSearch = null;
    target.scroll = null;
    target.edtTxt2 = null;
    target.edtTxt1 = null;
  }
}
