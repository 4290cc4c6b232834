package com.mobile.banglarbhumi.Classification;

import G0.c_2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mobile.banglarbhumi.R;

/**
 * Binds categoryList and jilha from the fragment view. unbind clears both and throws if called a
 * second time.
 */
public class tahsil2Fragment_ViewBinding implements Unbinder {
    private tahsil2Fragment target;

    public tahsil2Fragment_ViewBinding(tahsil2Fragment target, View source) {
        this.target = target;

        target.categoryList = c_2.c(source, R.id.categoryList, "field 'categoryList'", RecyclerView.class);
        target.jilha = c_2.c(source, R.id.jilha, "field 'jilha'", TextView.class);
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
