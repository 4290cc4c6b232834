package com.mobile.banglarbhumi.second;

import viewutils.ViewFinder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class village2Fragment_ViewBinding implements Unbinder {
    private village2Fragment target;

    public village2Fragment_ViewBinding(village2Fragment villagefragment, View view) {
        this.target = villagefragment;
        villagefragment.categoryList = (RecyclerView) ViewFinder.findRequiredView(view, 2131296388, "field 'categoryList'", RecyclerView.class);
        villagefragment.tahsil = (TextView) ViewFinder.findRequiredView(view, 2131296943, "field 'tahsil'", TextView.class);
        villagefragment.jilha = (TextView) ViewFinder.findRequiredView(view, 2131296581, "field 'jilha'", TextView.class);
    }
}
