/*
 * Looks up each of plot2Fragment's seven bound views by id in the inflated layout and assigns them
 * to the fragment's fields. unbind sets the same seven fields back to null and drops the fragment
 * reference.
 */
package com.mobile.banglarbhumi.second;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class plot2Fragment_ViewBinding implements Unbinder {
    private plot2Fragment target;

    /**
     * ButterKnife.bind in plot2Fragment.onCreateView reaches this constructor. A view that is
     * missing, or that has another class, makes findRequiredViewAsType throw with the quoted field
     * name in its message.
     */
    public plot2Fragment_ViewBinding(plot2Fragment plotfragment, View view) {
        this.target = plotfragment;
        plotfragment.village = (TextView) Utils.findRequiredViewAsType(view, 2131297061, "field 'village'", TextView.class);
        plotfragment.tahsil  = (TextView) Utils.findRequiredViewAsType(view, 2131296943, "field 'tahsil'", TextView.class);
        plotfragment.jilha   = (TextView) Utils.findRequiredViewAsType(view, 2131296581, "field 'jilha'", TextView.class);
        plotfragment.txt1OwnerName = (TextView) Utils.findRequiredViewAsType(view, 2131297007, "field 'txt1OwnerName'", TextView.class);
        plotfragment.txt1OwnerType = (TextView) Utils.findRequiredViewAsType(view, 2131297008, "field 'txt1OwnerType'", TextView.class);
        plotfragment.txt1Father = (TextView) Utils.findRequiredViewAsType(view, 2131297005, "field 'txt1Father'", TextView.class);
        plotfragment.recyclerList = (RecyclerView) Utils.findRequiredViewAsType(view, 2131296840, "field 'recyclerList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        plot2Fragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.village = null;
        target.tahsil = null;
        target.jilha = null;
        target.txt1OwnerName = null;
        target.txt1OwnerType = null;
        target.txt1Father = null;
        target.recyclerList = null;
    }
}
