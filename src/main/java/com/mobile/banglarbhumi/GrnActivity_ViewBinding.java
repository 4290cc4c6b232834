/*
 * Fills GrnActivity's five view fields from the given root view by resource id and clears them on
 * unbind; ButterKnife.bind in GrnActivity.onCreate relies on this class.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GrnActivity_ViewBinding implements Unbinder {
    private GrnActivity target;

    public GrnActivity_ViewBinding(GrnActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view has a different
        // type, so a layout change fails at once in onCreate.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.spin_d = Utils.findRequiredViewAsType(source, R.id.spin_d, "field 'spin_d'", Spinner.class);
        target.edt_txt1 = Utils.findRequiredViewAsType(source, R.id.edt_txt1, "field 'edt_txt1'", EditText.class);
        target.edt_txt2 = Utils.findRequiredViewAsType(source, R.id.edt_txt2, "field 'edt_txt2'", EditText.class);
        target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
    }

    @Override
    public void unbind() {
        // Taking target into a local and nulling the field first makes a second unbind return
        // early.
        GrnActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.toolbar = null;
        target.spin_d = null;
        target.edt_txt1 = null;
        target.edt_txt2 = null;
        target.btn_search = null;
    }

}
