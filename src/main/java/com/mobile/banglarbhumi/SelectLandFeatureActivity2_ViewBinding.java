package com.mobile.banglarbhumi;

import binding.ViewClickCallback;
import binding.ViewFinder;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

/**
 * Copies views from the inflated layout onto SelectLandFeatureActivity2's fields. Every clickable
 * view forwards to the target's single onClick(View), so onClick has to tell the views apart by
 * their id.
 */
public class SelectLandFeatureActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the target so the binding keeps a reference to the activity whose fields it filled.
   */
  private SelectLandFeatureActivity2 target;
  /**
   * Each clickable view is kept in its own field alongside the target's field. serviceView is the
   * only one with no field on the target.
   */
  private View llWebView;
  private View llCustomView;
  private View llAppView;
  private View llMarketView;
  private View llRegistrationView;
  private View llRslrView;
  private View llDlView;
  private View printView;
  private View ll11View;
  private View ll12View;
  private View ll13View;
  private View ll14View;
  private View ll15View;
  private View ll16View;
  private View ll21View;
  private View ll22View;
  private View ll23View;
  private View ll24View;
  private View ll25View;
  private View ll31View;
  private View ll32View;
  private View ll33View;
  private View ll34View;
  private View serviceView;

  /**
   * source must already hold the inflated layout, because every view is looked up in it. The
   * target's fields are written directly, so they are null until this constructor has run.
   */
  public SelectLandFeatureActivity2_ViewBinding(SelectLandFeatureActivity2 target, View source) {
    this.target = target;

    // view is reused for each lookup. Each per-view field is assigned from it before the next
    // lookup overwrites it.
    View view;
    // One lookup serves both the field and the listener, so both always refer to the same View
    // instance.
    view = ViewFinder.findRequiredView(source, R.id.llWeb, "field 'llWeb' and method 'onClick'");
    target.llWeb = ViewFinder.castView(view, R.id.llWeb, "field 'llWeb'", LinearLayout.class);
    llWebView = view;
    // The listener forwards p0, the view that was actually clicked, and not the view it was
    // created for. onClick therefore switches on p0's id.
    llWebView.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor parameter, captured by the anonymous class. It shadows
        // the field of the same name.
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.llCustom, "field 'llCustom' and method 'onClick'");
    target.llCustom = ViewFinder.castView(view, R.id.llCustom, "field 'llCustom'", LinearLayout.class);
    llCustomView = view;
    llCustomView.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.llApp, "field 'llApp' and method 'onClick'");
    target.llApp = ViewFinder.castView(view, R.id.llApp, "field 'llApp'", LinearLayout.class);
    llAppView = view;
    llAppView.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.llMarket, "field 'llMarket' and method 'onClick'");
    target.llMarket = ViewFinder.castView(view, R.id.llMarket, "field 'llMarket'", LinearLayout.class);
    llMarketView = view;
    llMarketView.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.llRegistration, "field 'llRegistration' and method 'onClick'");
    target.llRegistration = ViewFinder.castView(view, R.id.llRegistration, "field 'llRegistration'", LinearLayout.class);
    llRegistrationView = view;
    llRegistrationView.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_Rslr, "field 'll_Rslr' and method 'onClick'");
    target.ll_Rslr = ViewFinder.castView(view, R.id.ll_Rslr, "field 'll_Rslr'", LinearLayout.class);
    llRslrView = view;
    llRslrView.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_dl, "field 'll_dl' and method 'onClick'");
    target.ll_dl = ViewFinder.castView(view, R.id.ll_dl, "field 'll_dl'", LinearLayout.class);
    llDlView = view;
    llDlView.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.print, "field 'print' and method 'onClick'");
    // print is cast to ImageView while the others are LinearLayout. The class passed to castView
    // has to match the view type in the layout.
    target.print = ViewFinder.castView(view, R.id.print, "field 'print'", ImageView.class);
    printView = view;
    printView.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // webview and the ll_main containers are bound as fields only. They get no listener, so clicks
    // on them never reach onClick.
    target.webview = ViewFinder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.ll_main = ViewFinder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.ll_main1 = ViewFinder.findRequiredViewAsType(source, R.id.ll_main1, "field 'll_main1'", LinearLayout.class);
    target.ll_main2 = ViewFinder.findRequiredViewAsType(source, R.id.ll_main2, "field 'll_main2'", LinearLayout.class);
    target.ll_main3 = ViewFinder.findRequiredViewAsType(source, R.id.ll_main3, "field 'll_main3'", LinearLayout.class);
    // ll_11 through ll_34 repeat the same find, cast, keep and listen steps. Each id has to exist
    // in the layout and be a LinearLayout.
    view = ViewFinder.findRequiredView(source, R.id.ll_11, "field 'll_11' and method 'onClick'");
    target.ll_11 = ViewFinder.castView(view, R.id.ll_11, "field 'll_11'", LinearLayout.class);
    ll11View = view;
    ll11View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_12, "field 'll_12' and method 'onClick'");
    target.ll_12 = ViewFinder.castView(view, R.id.ll_12, "field 'll_12'", LinearLayout.class);
    ll12View = view;
    ll12View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_13, "field 'll_13' and method 'onClick'");
    target.ll_13 = ViewFinder.castView(view, R.id.ll_13, "field 'll_13'", LinearLayout.class);
    ll13View = view;
    ll13View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_14, "field 'll_14' and method 'onClick'");
    target.ll_14 = ViewFinder.castView(view, R.id.ll_14, "field 'll_14'", LinearLayout.class);
    ll14View = view;
    ll14View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_15, "field 'll_15' and method 'onClick'");
    target.ll_15 = ViewFinder.castView(view, R.id.ll_15, "field 'll_15'", LinearLayout.class);
    ll15View = view;
    ll15View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_16, "field 'll_16' and method 'onClick'");
    target.ll_16 = ViewFinder.castView(view, R.id.ll_16, "field 'll_16'", LinearLayout.class);
    ll16View = view;
    ll16View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_21, "field 'll_21' and method 'onClick'");
    target.ll_21 = ViewFinder.castView(view, R.id.ll_21, "field 'll_21'", LinearLayout.class);
    ll21View = view;
    ll21View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_22, "field 'll_22' and method 'onClick'");
    target.ll_22 = ViewFinder.castView(view, R.id.ll_22, "field 'll_22'", LinearLayout.class);
    ll22View = view;
    ll22View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_23, "field 'll_23' and method 'onClick'");
    target.ll_23 = ViewFinder.castView(view, R.id.ll_23, "field 'll_23'", LinearLayout.class);
    ll23View = view;
    ll23View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_24, "field 'll_24' and method 'onClick'");
    target.ll_24 = ViewFinder.castView(view, R.id.ll_24, "field 'll_24'", LinearLayout.class);
    ll24View = view;
    ll24View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_25, "field 'll_25' and method 'onClick'");
    target.ll_25 = ViewFinder.castView(view, R.id.ll_25, "field 'll_25'", LinearLayout.class);
    ll25View = view;
    ll25View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_31, "field 'll_31' and method 'onClick'");
    target.ll_31 = ViewFinder.castView(view, R.id.ll_31, "field 'll_31'", LinearLayout.class);
    ll31View = view;
    ll31View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_32, "field 'll_32' and method 'onClick'");
    target.ll_32 = ViewFinder.castView(view, R.id.ll_32, "field 'll_32'", LinearLayout.class);
    ll32View = view;
    ll32View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_33, "field 'll_33' and method 'onClick'");
    target.ll_33 = ViewFinder.castView(view, R.id.ll_33, "field 'll_33'", LinearLayout.class);
    ll33View = view;
    ll33View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_34, "field 'll_34' and method 'onClick'");
    target.ll_34 = ViewFinder.castView(view, R.id.ll_34, "field 'll_34'", LinearLayout.class);
    ll34View = view;
    ll34View.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // adView and toolbar are bound as fields only, with no click forwarding.
    target.adView = ViewFinder.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // click-only view without a bound field
    serviceView = ViewFinder.findRequiredView(source, 2131296637, "method 'onClick'");
    // This forwards to the same onClick as the named views, so that method must handle this raw id
    // as well.
    serviceView.setOnClickListener(new ViewClickCallback() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
