/*
 * Binds Main3Activity's view fields to views found in an inflated layout and clears them again, as
 * ButterKnife's Unbinder. The constructor does every lookup at once, so when it returns all ten
 * fields are set. unbind() may run at most once per instance and sets those same fields back to
 * null.
 */
package com.mobile.banglarbhumi.third;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.banglarbhumi.R;

public class Main3Activity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets it to null, which is how a second unbind
     * is detected.
     */
    private Main3Activity target;

    /**
     * Each lookup searches source by id and casts the result to the given type. The quoted text
     * names the field in the exception thrown when a view is missing or has another type, so one
     * absent id aborts the whole binding.
     */
    public Main3Activity_ViewBinding(Main3Activity target, View source) {
        this.target = target;

        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fragment1 = Utils.findRequiredViewAsType(source, R.id.fragment1, "field 'fragment1'", FrameLayout.class);
        target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", LinearLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
        target.radioGrpMain = Utils.findRequiredViewAsType(source, R.id.radioGrp_main, "field 'radioGrpMain'", RadioGroup.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        Main3Activity target = this.target;
        // A repeat call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fab = null;
        target.toolbar = null;
        target.fragment1 = null;
        target.language = null;
        target.adView = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.radioGrpMain = null;
        target.webview = null;
    }
}
