/*
 * Binds MouzaActivity's eight view fields to views found in an inflated layout and clears them
 * again through ButterKnife's Unbinder. All lookups run in the constructor, so binding either sets
 * every field or throws at the first missing view. unbind() nulls the same eight fields and may
 * run only once.
 */
package com.mobile.banglarbhumi.third;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.banglarbhumi.R;

public class MouzaActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind(), which uses its null value to detect a repeated call.
     */
    private MouzaActivity target;

    /**
     * The quoted text names the field in the exception raised when an id is absent from source or
     * its view has another type.
     */
    public MouzaActivity_ViewBinding(MouzaActivity target, View source) {
        this.target = target;

        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fragment1 = Utils.findRequiredViewAsType(source, R.id.fragment1, "field 'fragment1'", FrameLayout.class);
        target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", LinearLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
        target.img_qureka = Utils.findRequiredViewAsType(source, R.id.img_qureka, "field 'img_qureka'", ImageView.class);
    }

    @Override
    public void unbind() {
        MouzaActivity target = this.target;
        // A second call throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fab = null;
        target.toolbar = null;
        target.fragment1 = null;
        target.txt = null;
        target.web = null;
        target.webview = null;
        target.adView = null;
        target.img_qureka = null;
    }
}
