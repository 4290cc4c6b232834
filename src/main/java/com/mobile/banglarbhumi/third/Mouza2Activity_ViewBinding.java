/*
 * Binds Mouza2Activity's annotated view fields to the views with matching ids under a root view,
 * and clears them again on unbind, as ButterKnife does for that activity. The constructor assigns
 * all eight fields. findRequiredViewAsType throws if an id is absent or its view has another type,
 * so a layout missing any of these views fails at bind time.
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

public class Mouza2Activity_ViewBinding implements Unbinder {
    private Mouza2Activity target;

    /**
     * Each lookup is independent, so their order has no effect; target is kept only so unbind can
     * clear the same activity.
     */
    public Mouza2Activity_ViewBinding(Mouza2Activity mouza2Activity, View view) {
        this.target = mouza2Activity;
        mouza2Activity.fab = Utils.findRequiredViewAsType(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        mouza2Activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        mouza2Activity.fragment1 = Utils.findRequiredViewAsType(view, R.id.fragment1, "field 'fragment1'", FrameLayout.class);
        mouza2Activity.txt = Utils.findRequiredViewAsType(view, R.id.txt, "field 'txt'", TextView.class);
        mouza2Activity.web = Utils.findRequiredViewAsType(view, R.id.web, "field 'web'", LinearLayout.class);
        mouza2Activity.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
        mouza2Activity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", LinearLayout.class);
        mouza2Activity.img_qureka = Utils.findRequiredViewAsType(view, R.id.img_qureka, "field 'img_qureka'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        Mouza2Activity mouza2Activity = this.target;
        if (mouza2Activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        mouza2Activity.fab = null;
        mouza2Activity.toolbar = null;
        mouza2Activity.fragment1 = null;
        mouza2Activity.txt = null;
        mouza2Activity.web = null;
        mouza2Activity.webview = null;
        mouza2Activity.adView = null;
        mouza2Activity.img_qureka = null;
    }
}
