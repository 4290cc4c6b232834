/*
 * Binds MapWebActivity's toolbar, WebView and floating button to views in an inflated layout, and
 * clears them again through ButterKnife's Unbinder.
 */
package com.mobile.banglarbhumi.third;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.banglarbhumi.R;

public class MapWebActivity_ViewBinding implements Unbinder {
    private MapWebActivity target;

    /**
     * If any of the three ids is missing or has another type, findRequiredViewAsType throws and
     * names the field from the quoted text.
     */
    public MapWebActivity_ViewBinding(MapWebActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        MapWebActivity target = this.target;
        // unbind() works once: target is set to null first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webview = null;
        target.fab = null;
    }
}
