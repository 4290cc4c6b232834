/*
 * Assigns tahsil2Fragment's two bound views, categoryList and jilha, by id from the inflated
 * layout. unbind clears both fields and drops the fragment reference, and a second unbind throws
 * IllegalStateException.
 */
package com.mobile.banglarbhumi.second;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class tahsil2Fragment_ViewBinding implements Unbinder {
    private tahsil2Fragment target;

    /**
     * Runs inside ButterKnife.bind in tahsil2Fragment.onCreateView, so both fields are set before
     * onViewCreated.
     */
    public tahsil2Fragment_ViewBinding(tahsil2Fragment tahsilfragment, View view) {
        this.target = tahsilfragment;
        tahsilfragment.categoryList = (RecyclerView) Utils.findRequiredViewAsType(view, 2131296388, "field 'categoryList'", RecyclerView.class);
        tahsilfragment.jilha = (TextView) Utils.findRequiredViewAsType(view, 2131296581, "field 'jilha'", TextView.class);
    }

    @Override
    public void unbind() {
        tahsil2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryList = null;
        target.jilha = null;
    }
}
