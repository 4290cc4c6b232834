/*
 * Finds search2Fragment's eleven bound views by id in the inflated layout and stores them on the
 * fragment. unbind sets the same eleven fields to null and forgets the fragment.
 */
package com.mobile.banglarbhumi.second;

import butterknife.internal.Utils;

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
     * Lookups run in order. If one fails because the id is missing or the class differs,
     * findRequiredViewAsType throws with the field name in the message, and the fields assigned
     * before it stay set.
     */
    public search2Fragment_ViewBinding(search2Fragment search2fragment, View view) {
        this.target = search2fragment;
        search2fragment.village = (TextView) Utils.findRequiredViewAsType(view, 2131297061, "field 'village'", TextView.class);
        search2fragment.label_2 = (TextView) Utils.findRequiredViewAsType(view, 2131296587, "field 'label_2'", TextView.class);
        search2fragment.tahsil = (TextView) Utils.findRequiredViewAsType(view, 2131296943, "field 'tahsil'", TextView.class);
        search2fragment.jilha = (TextView) Utils.findRequiredViewAsType(view, 2131296581, "field 'jilha'", TextView.class);
        search2fragment.radio1 = (RadioButton) Utils.findRequiredViewAsType(view, 2131296827, "field 'radio1'", RadioButton.class);
        search2fragment.radio2 = (RadioButton) Utils.findRequiredViewAsType(view, 2131296828, "field 'radio2'", RadioButton.class);
        search2fragment.radioGrpMain = (RadioGroup) Utils.findRequiredViewAsType(view, 2131296814, "field 'radioGrpMain'", RadioGroup.class);
        search2fragment.btnSearch = (Button) Utils.findRequiredViewAsType(view, 2131296377, "field 'btnSearch'", Button.class);
        search2fragment.scroll = (ScrollView) Utils.findRequiredViewAsType(view, 2131296862, "field 'scroll'", ScrollView.class);
        search2fragment.edtTxt2 = (EditText) Utils.findRequiredViewAsType(view, 2131296480, "field 'edtTxt2'", EditText.class);
        search2fragment.edtTxt1 = (EditText) Utils.findRequiredViewAsType(view, 2131296479, "field 'edtTxt1'", EditText.class);
    }

    @Override
    public void unbind() {
        search2Fragment target = this.target;
        // Unbinding twice throws IllegalStateException, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any read of these fields through the fragment, including from its listeners,
        // gets null.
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
