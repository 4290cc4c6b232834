package com.mobile.banglarbhumi.third;

import G0.c_2;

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

/**
 * Fills each bound view field of conversionFragment from the inflated layout.
 */
public class conversionFragment_ViewBinding implements Unbinder {
    private conversionFragment target;

    /**
     * Every bound field is set here from the source view. Each lookup passes the view id, a label
     * naming the field, and the expected view class. The assignments are independent, so their
     * order does not matter.
     */
    public conversionFragment_ViewBinding(conversionFragment target, View source) {
        this.target = target;

        target.village = c_2.c(source, R.id.village, "field 'village'", TextView.class);
        target.label_2 = c_2.c(source, R.id.label_2, "field 'label_2'", TextView.class);
        target.tahsil = c_2.c(source, R.id.tahsil, "field 'tahsil'", TextView.class);
        target.jilha = c_2.c(source, R.id.jilha, "field 'jilha'", TextView.class);
        target.radio1 = c_2.c(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radioGrpMain = c_2.c(source, R.id.radioGrpMain, "field 'radioGrpMain'", RadioGroup.class);
        target.btnSearch = c_2.c(source, R.id.btnSearch, "field 'btnSearch'", Button.class);
        target.scroll = c_2.c(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.edtTxt1 = c_2.c(source, R.id.edtTxt1, "field 'edtTxt1'", EditText.class);
        target.webview = c_2.c(source, R.id.webview, "field 'webview'", WebView.class);
    }

}
