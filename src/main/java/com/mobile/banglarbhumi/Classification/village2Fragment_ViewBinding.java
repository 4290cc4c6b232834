/*
 * Binds village2Fragment's categoryList, tahsil and jilha fields to the views with those ids under
 * the source view. unbind clears all three and drops the target, so a second call throws
 * IllegalStateException rather than touching the cleared fields.
 */
package com.mobile.banglarbhumi.Classification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.banglarbhumi.R;

public class village2Fragment_ViewBinding implements Unbinder {
    private village2Fragment target;

    public village2Fragment_ViewBinding(village2Fragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if its id is missing or the view has the wrong type, so a
        // layout without one of these ids cannot be bound.
        target.categoryList = Utils.findRequiredViewAsType(source, R.id.categoryList, "field 'categoryList'", RecyclerView.class);
        target.tahsil = Utils.findRequiredViewAsType(source, R.id.tahsil, "field 'tahsil'", TextView.class);
        target.jilha = Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);
    }

    @Override
    public void unbind() {
        village2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the guard above.
        this.target = null;

        target.categoryList = null;
        target.tahsil = null;
        target.jilha = null;
    }
}
