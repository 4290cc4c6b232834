/*
 * Assigns twelve view fields of webMainActivity from the inflated layout and sets them back to
 * null on unbind; no listeners are attached here. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view is not of the stated
 * class. A layout change that drops or retypes one of these views therefore fails when the
 * activity binds. unbind throws IllegalStateException if it is called a second time.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class webMainActivity_ViewBinding implements Unbinder {
  private webMainActivity target;

  public webMainActivity_ViewBinding(webMainActivity target, View source) {
    this.target = target;

    // Field and id names differ here: webview is bound from R.id.page, so renaming that id in the
    // layout must be matched in this file.
    target.webview = Utils.findRequiredViewAsType(source, R.id.page, "field 'webview'", WebView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // fragment1 is the FrameLayout with id framelayout1.
    target.fragment1 = Utils.findRequiredViewAsType(source, R.id.framelayout1, "field 'fragment1'", FrameLayout.class);
    // Despite its name, linearLayout is bound as a ConstraintLayout, and the class passed must
    // match the layout element or the cast check throws.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", ConstraintLayout.class);
    target.tahsil1 = Utils.findRequiredViewAsType(source, R.id.tahsil1, "field 'tahsil1'", TextView.class);
    target.jilha1 = Utils.findRequiredViewAsType(source, R.id.jilha1, "field 'jilha1'", TextView.class);
    target.village1 = Utils.findRequiredViewAsType(source, R.id.village1, "field 'village1'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.img_forward = Utils.findRequiredViewAsType(source, R.id.img_forward, "field 'img_forward'", ImageView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.img_lang = Utils.findRequiredViewAsType(source, R.id.img_lang, "field 'img_lang'", ImageView.class);
  }

  @Override
  public void unbind() {
    webMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.fab = null;
    target.toolbar = null;
    target.fragment1 = null;
    target.linearLayout = null;
    target.tahsil1 = null;
    target.jilha1 = null;
    target.village1 = null;
    target.adView = null;
    target.img_forward = null;
    target.img_back = null;
    target.img_lang = null;
  }
}
