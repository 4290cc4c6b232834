/*
 * Connects RSLRActivity's annotated fields to views in the inflated layout and wires the
 * numeric-id view's click to onViewClicked. The constructor looks up each view and assigns it to
 * the matching field; Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type, naming the field in the message. unbind reverses this by clearing the same fields and the
 * click listener, and it may run only once per binding.
 */
package com.mobile.banglarbhumi.RSLR;

import android.view.View;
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

public class RSLRActivity_ViewBinding implements Unbinder {
  private RSLRActivity target;

  private View clickView;

  public RSLRActivity_ViewBinding(final RSLRActivity target, View source) {
    this.target = target;

    View view;
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragment1 = Utils.findRequiredViewAsType(source, R.id.fragment1, "field 'fragment1'", FrameLayout.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radioGrpMain = Utils.findRequiredViewAsType(source, R.id.radioGrpMain, "field 'radioGrpMain'", RadioGroup.class);
    target.img_qureka = Utils.findRequiredViewAsType(source, R.id.img_qureka, "field 'img_qureka'", ImageView.class);
    // The clicked view is kept so unbind can detach its listener later.
    view = Utils.findRequiredView(source, 2131296807, "method 'onViewClicked'");
    clickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked does not fire twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RSLRActivity target = this.target;
    // A second unbind fails fast instead of silently clearing fields that belong to a later
    // binding.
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
    target.img_qureka = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
