/*
 * Binds the views of a Main2Activity layout to the activity's fields and sends taps on the
 * qureka_layout view to the activity's onViewClicked. The constructor looks up each view by id and
 * fails with an exception if a view is absent or has the wrong type. unbind undoes this: it nulls
 * those fields and removes the click listener. It can run only once per instance, since it clears
 * target before anything else.
 */
package com.mobile.banglarbhumi.second;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.banglarbhumi.R;

public class Main2Activity_ViewBinding implements Unbinder {
  private Main2Activity target;

  /**
   * Kept only so unbind can remove the listener that the constructor put on this view.
   */
  private View clickView;

  public Main2Activity_ViewBinding(final Main2Activity target, View source) {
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
    target.radioGrpMain = Utils.findRequiredViewAsType(source, R.id.radio_grp_main, "field 'radioGrpMain'", RadioGroup.class);
    target.img_qureka = Utils.findRequiredViewAsType(source, R.id.img_qureka, "field 'img_qureka'", ImageView.class);
    // qureka_layout gets a click handler but no field, so the lookup names only the method in its
    // error text.
    view = Utils.findRequiredView(source, R.id.qureka_layout, "method 'onViewClicked'");
    clickView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Main2Activity target = this.target;
    // A second unbind reaches this line with target already null and throws.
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

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // view.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
