/*
 * Looks up ClassificationActivity's view fields by id under a source view and stores them in the
 * activity, then routes clicks on the menu icon to the activity's onViewClicked. Every lookup
 * happens once, in the constructor, and findRequiredViewAsType fails there if an id is absent or
 * has the wrong view type. unbind undoes this work: it clears each bound field, removes the click
 * listener and drops the target. The target is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package com.mobile.banglarbhumi.Classification;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.banglarbhumi.R;

public class ClassificationActivity_ViewBinding implements Unbinder {
    private ClassificationActivity target;

    /**
     * Kept only so unbind can remove the click listener the constructor put on this view.
     */
    private View menuView;

    public ClassificationActivity_ViewBinding(final ClassificationActivity target, View source) {
        this.target = target;

        View view;
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fragment1 = Utils.findRequiredViewAsType(source, R.id.fragment1, "field 'fragment1'", FrameLayout.class);
        target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", LinearLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
        target.llf1 = Utils.findRequiredViewAsType(source, R.id.llf1, "field 'llf1'", LinearLayout.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
        target.webview1 = Utils.findRequiredViewAsType(source, R.id.webview1, "field 'webview1'", WebView.class);
        target.radioGrpMain = Utils.findRequiredViewAsType(source, R.id.radioGrpMain, "field 'radioGrpMain'", RadioGroup.class);
        target.img_qureka = Utils.findRequiredViewAsType(source, R.id.img_qureka, "field 'img_qureka'", ImageView.class);
        // Fetched as a plain View because only its click listener is needed; the string names the
        // method to report if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_menuClassification, "method 'onViewClicked'");
        menuView = view;
        // ButterKnife's debouncing listener drops a second tap that arrives before its reset, so
        // rapid taps call onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ClassificationActivity target = this.target;
        // Guards against a second unbind, because the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the guard above.
        this.target = null;

        target.fab = null;
        target.toolbar = null;
        target.fragment1 = null;
        target.language = null;
        target.adView = null;
        target.llf1 = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.webview1 = null;
        target.radioGrpMain = null;
        target.img_qureka = null;

        // Removing the listener releases the anonymous listener, which holds a reference to the
        // activity.
        menuView.setOnClickListener(null);
        menuView = null;
    }
}
