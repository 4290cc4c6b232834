/*
 * Binds all ten view fields of warishFragment to views in its inflated layout and sets each of
 * them back to null on unbind.
 */
package com.mobile.banglarbhumi.third;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.banglarbhumi.R;

public class warishFragment_ViewBinding implements Unbinder {
  private warishFragment target;

  @UiThread
  public warishFragment_ViewBinding(warishFragment target, View source) {
    this.target = target;

    // Every lookup throws, with the field name in the message, if the layout lacks that id or the
    // view there is of another class, so the layout must hold all ten views.
    target.village = Utils.findRequiredViewAsType(source, R.id.village, "field 'village'", TextView.class);

    target.label_2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label_2'", TextView.class);

    target.tahsil = Utils.findRequiredViewAsType(source, R.id.tahsil, "field 'tahsil'", TextView.class);

    target.jilha = Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);

    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);

    target.radioGrpMain = Utils.findRequiredViewAsType(source, R.id.radioGrpMain, "field 'radioGrpMain'", RadioGroup.class);

    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", Button.class);

    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);

    target.edtTxt1 = Utils.findRequiredViewAsType(source, R.id.edtTxt1, "field 'edtTxt1'", EditText.class);

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing the views, so a repeat call
    // throws IllegalStateException instead of running twice.
    warishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the fragment keeps no reference to the old views.
    target.village = null;

    target.label_2 = null;

    target.tahsil = null;

    target.jilha = null;

    target.radio1 = null;

    target.radioGrpMain = null;

    target.btnSearch = null;

    target.scroll = null;

    target.edtTxt1 = null;

    target.webview = null;
  }
}
