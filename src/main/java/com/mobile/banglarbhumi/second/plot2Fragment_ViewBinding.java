package com.mobile.banglarbhumi.second;

import viewutils.ViewFinder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class plot2Fragment_ViewBinding implements Unbinder {
    private plot2Fragment target;

    /**
     * Each lookup is marked required, and the quoted text names the field it fills.
     */
    public plot2Fragment_ViewBinding(plot2Fragment plotfragment, View view) {
        this.target = plotfragment;
        plotfragment.village = (TextView) ViewFinder.findRequiredView(view, 2131297061, "field 'village'", TextView.class);
        plotfragment.tahsil  = (TextView) ViewFinder.findRequiredView(view, 2131296943, "field 'tahsil'", TextView.class);
        plotfragment.jilha   = (TextView) ViewFinder.findRequiredView(view, 2131296581, "field 'jilha'", TextView.class);
        plotfragment.txt1OwnerName = (TextView) ViewFinder.findRequiredView(view, 2131297007, "field 'txt1OwnerName'", TextView.class);
        plotfragment.txt1OwnerType = (TextView) ViewFinder.findRequiredView(view, 2131297008, "field 'txt1OwnerType'", TextView.class);
        plotfragment.txt1Father = (TextView) ViewFinder.findRequiredView(view, 2131297005, "field 'txt1Father'", TextView.class);
        plotfragment.recyclerList = (RecyclerView) ViewFinder.findRequiredView(view, 2131296840, "field 'recyclerList'", RecyclerView.class);
    }
}
