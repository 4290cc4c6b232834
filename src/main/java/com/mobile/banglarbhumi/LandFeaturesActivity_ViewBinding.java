/*
 * Fills LandFeaturesActivity's nineteen view fields from the given root view by resource id and
 * nulls them all on unbind. ButterKnife.bind in that activity's onCreate relies on this class, so
 * a field added to the activity also needs a line here and one in unbind.
 */
package com.mobile.banglarbhumi;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class LandFeaturesActivity_ViewBinding implements Unbinder {
    private LandFeaturesActivity target;

    /**
     * Each id is looked up in the source view; a missing or mistyped view throws at once, before
     * any listener in onCreate is set.
     */
    public LandFeaturesActivity_ViewBinding(LandFeaturesActivity target, View source) {
        this.target = target;

        target.stamp = Utils.findRequiredViewAsType(source, R.id.stamp, "field 'stamp'", TextView.class);
        target.reg1 = Utils.findRequiredViewAsType(source, R.id.reg1, "field 'reg1'", TextView.class);
        target.reg2 = Utils.findRequiredViewAsType(source, R.id.reg2, "field 'reg2'", TextView.class);
        target.deed = Utils.findRequiredViewAsType(source, R.id.deed, "field 'deed'", TextView.class);
        target.deed2 = Utils.findRequiredViewAsType(source, R.id.deed2, "field 'deed2'", TextView.class);
        target.deedv = Utils.findRequiredViewAsType(source, R.id.deedv, "field 'deedv'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.mkt1 = Utils.findRequiredViewAsType(source, R.id.mkt1, "field 'mkt1'", TextView.class);
        target.mkt2 = Utils.findRequiredViewAsType(source, R.id.mkt2, "field 'mkt2'", TextView.class);
        target.mkt3 = Utils.findRequiredViewAsType(source, R.id.mkt3, "field 'mkt3'", TextView.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", TextView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.prop = Utils.findRequiredViewAsType(source, R.id.prop, "field 'prop'", TextView.class);
        target.corr = Utils.findRequiredViewAsType(source, R.id.corr, "field 'corr'", TextView.class);
        target.epay = Utils.findRequiredViewAsType(source, R.id.epay, "field 'epay'", TextView.class);
        // The two panels are bound as LinearLayout; changing their type in the layout means
        // changing the class given here too.
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.main2 = Utils.findRequiredViewAsType(source, R.id.main2, "field 'main2'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Taking target into a local and nulling the field first lets a repeated unbind return
        // early instead of clearing the fields twice.
        LandFeaturesActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        // Clearing every field drops the activity's references to its views; calling a method on
        // any of them after unbind throws NullPointerException.
        target.stamp = null;
        target.reg1 = null;
        target.reg2 = null;
        target.deed = null;
        target.deed2 = null;
        target.deedv = null;
        target.status = null;
        target.mkt1 = null;
        target.mkt2 = null;
        target.mkt3 = null;
        target.list1 = null;
        target.list2 = null;
        target.name = null;
        target.prop = null;
        target.corr = null;
        target.epay = null;
        target.main = null;
        target.main2 = null;
        target.toolbar = null;
    }

}
