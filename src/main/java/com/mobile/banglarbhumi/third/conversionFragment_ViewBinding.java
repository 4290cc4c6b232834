/*
 * Connects each @BindView field of conversionFragment to the view with the matching id in the
 * inflated layout, and clears those fields again on unbind. The constructor does the lookups, and
 * unbind undoes them once.
 */
package com.mobile.banglarbhumi.third;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mobile.banglarbhumi.R;

import butterknife.Unbinder;

public class conversionFragment_ViewBinding implements Unbinder {
    private conversionFragment target;

    public conversionFragment_ViewBinding(conversionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // names the field in the message.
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
    public void unbind() {
        conversionFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to views from a destroyed layout.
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
