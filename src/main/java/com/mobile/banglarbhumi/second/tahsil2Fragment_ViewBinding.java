package com.mobile.banglarbhumi.second;

import viewutils.ViewFinder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class tahsil2Fragment_ViewBinding implements Unbinder {
    private tahsil2Fragment target;

    public tahsil2Fragment_ViewBinding(tahsil2Fragment tahsilfragment, View view) {
        this.target = tahsilfragment;
        tahsilfragment.categoryList = (RecyclerView) ViewFinder.findRequiredView(view, 2131296388, "field 'categoryList'", RecyclerView.class);
        tahsilfragment.jilha = (TextView) ViewFinder.findRequiredView(view, 2131296581, "field 'jilha'", TextView.class);
    }
}
