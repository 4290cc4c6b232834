package com.mobile.banglarbhumi.second;

import viewutils.ViewFinder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

public class search2Fragment_ViewBinding implements Unbinder {
    private search2Fragment target;

    /**
     * ButterKnife.bind in onCreateView runs this binding. onViewCreated attaches listeners to
     * these views, so they must be bound before it runs.
     */
    public search2Fragment_ViewBinding(search2Fragment search2fragment, View view) {
        this.target = search2fragment;
        search2fragment.village = (TextView) ViewFinder.findRequiredView(view, 2131297061, "field 'village'", TextView.class);
        search2fragment.label_2 = (TextView) ViewFinder.findRequiredView(view, 2131296587, "field 'label_2'", TextView.class);
        search2fragment.tahsil = (TextView) ViewFinder.findRequiredView(view, 2131296943, "field 'tahsil'", TextView.class);
        search2fragment.jilha = (TextView) ViewFinder.findRequiredView(view, 2131296581, "field 'jilha'", TextView.class);
        search2fragment.radio1 = (RadioButton) ViewFinder.findRequiredView(view, 2131296827, "field 'radio1'", RadioButton.class);
        search2fragment.radio2 = (RadioButton) ViewFinder.findRequiredView(view, 2131296828, "field 'radio2'", RadioButton.class);
        search2fragment.radioGrpMain = (RadioGroup) ViewFinder.findRequiredView(view, 2131296814, "field 'radioGrpMain'", RadioGroup.class);
        search2fragment.btnSearch = (Button) ViewFinder.findRequiredView(view, 2131296377, "field 'btnSearch'", Button.class);
        search2fragment.scroll = (ScrollView) ViewFinder.findRequiredView(view, 2131296862, "field 'scroll'", ScrollView.class);
        search2fragment.edtTxt2 = (EditText) ViewFinder.findRequiredView(view, 2131296480, "field 'edtTxt2'", EditText.class);
        search2fragment.edtTxt1 = (EditText) ViewFinder.findRequiredView(view, 2131296479, "field 'edtTxt1'", EditText.class);
    }
}
