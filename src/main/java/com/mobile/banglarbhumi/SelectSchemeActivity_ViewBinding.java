/*
 * Connects SelectSchemeActivity to its layout. The constructor finds each required view under
 * source, casts and stores the ones declared with @BindView, and attaches a debouncing listener to
 * each of the ten @OnClick views, all calling onClick(View). adView and toolbar are stored without
 * listeners, and the 2131296637 view gets a listener but no field. unbind() may run only once: it
 * nulls the eleven activity fields, removes all ten listeners and drops its own view references.
 */
package com.mobile.banglarbhumi;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class SelectSchemeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call is detected.
   */
  private SelectSchemeActivity target;
  /**
   * These views are kept apart from the activity's fields so their listeners can be removed after
   * those fields are cleared.
   */
  private View llWebView;
  private View llCustomView;
  private View llAppView;
  private View llMarketView;
  private View llRegistrationView;
  private View llRslrView;
  private View llPanView;
  private View llDlView;
  private View printView;
  /**
   * The only handle on the 2131296637 view, because the activity declares no field for it.
   */
  private View serviceView;

  /**
   * The ids here must stay in step with the annotations in SelectSchemeActivity. A view missing
   * from the layout throws IllegalStateException at the first lookup that fails, and later views
   * stay unbound.
   */
  public SelectSchemeActivity_ViewBinding(SelectSchemeActivity target, View source) {
    this.target = target;

    View view;
    // If llWeb is absent, the exception message carries this description, naming both the field
    // and the method that needed it.
    view = Utils.findRequiredView(source, R.id.llWeb, "field 'llWeb' and method 'onClick'");
    // The same found view is cast for the activity field and kept uncast for the listener, so each
    // view is looked up only once.
    target.llWeb = Utils.castView(view, R.id.llWeb, "field 'llWeb'", LinearLayout.class);
    llWebView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap opens one screen, not two.
    llWebView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards the tapped View, and onClick picks its branch from that view's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCustom, "field 'llCustom' and method 'onClick'");
    target.llCustom = Utils.castView(view, R.id.llCustom, "field 'llCustom'", LinearLayout.class);
    llCustomView = view;
    llCustomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llApp, "field 'llApp' and method 'onClick'");
    target.llApp = Utils.castView(view, R.id.llApp, "field 'llApp'", LinearLayout.class);
    llAppView = view;
    llAppView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMarket, "field 'llMarket' and method 'onClick'");
    target.llMarket = Utils.castView(view, R.id.llMarket, "field 'llMarket'", LinearLayout.class);
    llMarketView = view;
    llMarketView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRegistration, "field 'llRegistration' and method 'onClick'");
    target.llRegistration = Utils.castView(view, R.id.llRegistration, "field 'llRegistration'", LinearLayout.class);
    llRegistrationView = view;
    llRegistrationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Rslr, "field 'll_Rslr' and method 'onClick'");
    target.ll_Rslr = Utils.castView(view, R.id.ll_Rslr, "field 'll_Rslr'", LinearLayout.class);
    llRslrView = view;
    llRslrView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_pan is bound the same way as the other tiles; onClick sends it to webMainActivity with
    // "data" set to "pan".
    view = Utils.findRequiredView(source, R.id.ll_pan, "field 'll_pan' and method 'onClick'");
    target.ll_pan = Utils.castView(view, R.id.ll_pan, "field 'll_pan'", LinearLayout.class);
    llPanView = view;
    llPanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dl, "field 'll_dl' and method 'onClick'");
    target.ll_dl = Utils.castView(view, R.id.ll_dl, "field 'll_dl'", LinearLayout.class);
    llDlView = view;
    llDlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print, "field 'print' and method 'onClick'");
    // print is the one ImageView in the clickable set; a different view type in the layout makes
    // this cast throw.
    target.print = Utils.castView(view, R.id.print, "field 'print'", ImageView.class);
    printView = view;
    printView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored only: the activity later hands adView to its banner code and gives toolbar a
    // navigation listener.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // click-only view without a bound field
    serviceView = Utils.findRequiredView(source, 2131296637, "method 'onClick'");
    // Added last, after every field is set; the id is written as a raw number here and must match
    // the activity's.
    serviceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local first so the fields can be cleared after the member is nulled.
    SelectSchemeActivity target = this.target;
    // A second unbind() fails here instead of hitting the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any code in the activity that reads these fields sees null.
    target.llWeb = null;
    target.llCustom = null;
    target.llApp = null;
    target.llMarket = null;
    target.llRegistration = null;
    target.ll_Rslr = null;
    target.ll_pan = null;
    target.ll_dl = null;
    target.print = null;
    target.adView = null;
    target.toolbar = null;

    // Detaching each listener frees its captured references to the activity and this binding; the
    // field is then nulled so the binding keeps no views.
    llWebView.setOnClickListener(null);
    llWebView = null;
    llCustomView.setOnClickListener(null);
    llCustomView = null;
    llAppView.setOnClickListener(null);
    llAppView = null;
    llMarketView.setOnClickListener(null);
    llMarketView = null;
    llRegistrationView.setOnClickListener(null);
    llRegistrationView = null;
    llRslrView.setOnClickListener(null);
    llRslrView = null;
    llPanView.setOnClickListener(null);
    llPanView = null;
    llDlView.setOnClickListener(null);
    llDlView = null;
    printView.setOnClickListener(null);
    printView = null;
    // The unnamed view is released last, mirroring the order in which it was bound.
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
