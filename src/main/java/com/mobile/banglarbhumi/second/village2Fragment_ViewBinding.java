/*
 * Looks up village2Fragment's three bound views, categoryList, tahsil and jilha, by id and assigns
 * them. unbind sets the same three fields to null and forgets the fragment.
 */
package com.mobile.banglarbhumi.second;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class village2Fragment_ViewBinding implements Unbinder {
    private village2Fragment target;

    /**
     * An id that is not found, or a view of another class, makes findRequiredViewAsType throw with
     * the quoted field name in its message.
     */
    public village2Fragment_ViewBinding(village2Fragment villagefragment, View view) {
        this.target = villagefragment;
        villagefragment.categoryList = (RecyclerView) Utils.findRequiredViewAsType(view, 2131296388, "field 'categoryList'", RecyclerView.class);
        villagefragment.tahsil = (TextView) Utils.findRequiredViewAsType(view, 2131296943, "field 'tahsil'", TextView.class);
        villagefragment.jilha = (TextView) Utils.findRequiredViewAsType(view, 2131296581, "field 'jilha'", TextView.class);
    }

    @Override
    public void unbind() {
        village2Fragment target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryList = null;
        target.tahsil = null;
        target.jilha = null;
    }
}
