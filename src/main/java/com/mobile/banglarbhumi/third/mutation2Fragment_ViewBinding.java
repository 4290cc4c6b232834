/*
 * Generated ButterKnife binding for mutation2Fragment. The constructor looks up each @BindView
 * view by id in the inflated layout and assigns it to the matching fragment field, and unbind()
 * nulls them all again. ButterKnife.bind(this, view) finds this class by its name and calls the
 * constructor.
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

import butterknife.Unbinder;

import com.mobile.banglarbhumi.R;

public class mutation2Fragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind(); null afterwards marks the binding as cleared.
     */
    private mutation2Fragment target;

    /**
     * findRequiredViewAsType throws IllegalStateException, quoting the given field description, if
     * an id is absent from source or the view has the wrong type, so the layout must contain all
     * twelve ids.
     */
    public mutation2Fragment_ViewBinding(mutation2Fragment target, View source) {
        this.target = target;

        target.village = Utils.findRequiredViewAsType(source, R.id.village, "field 'village'", TextView.class);
        target.label_2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label_2'", TextView.class);
        target.tahsil = Utils.findRequiredViewAsType(source, R.id.tahsil, "field 'tahsil'", TextView.class);
        target.jilha = Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        target.radioGrpMain = Utils.findRequiredViewAsType(source, R.id.radioGroupMainMap, "field 'radioGrpMain'", RadioGroup.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.edtTxt2 = Utils.findRequiredViewAsType(source, R.id.edt_txt2, "field 'edtTxt2'", EditText.class);
        target.edtTxt1 = Utils.findRequiredViewAsType(source, R.id.edt_txt1, "field 'edtTxt1'", EditText.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }


    @Override
    public void unbind() {
        mutation2Fragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the fragment is no longer referenced from here.
        this.target = null;

        // Releasing every view lets the fragment outlive its view hierarchy without holding it.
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
        target.webview = null;
    }
}
