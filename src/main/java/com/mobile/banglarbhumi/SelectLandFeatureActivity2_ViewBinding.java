/*
 * Connects a SelectLandFeatureActivity2 to its inflated layout. The constructor finds each
 * required view under the source root, stores typed references in the activity's fields and
 * attaches debouncing click listeners that all call the activity's single onClick(View).
 * Twenty-three views get both a field and a listener. The WebView, the four ll_main containers,
 * adView and toolbar get only a field, and the view with id 2131296637 gets only a listener.
 * unbind() reverses all of this once: it clears the fields, detaches every listener and drops the
 * binding's own view references, and a second call throws.
 */
package com.mobile.banglarbhumi;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class SelectLandFeatureActivity2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, which is how a repeated
   * unbind() is detected.
   */
  private SelectLandFeatureActivity2 target;
  /**
   * Each of these View fields keeps a clickable view so that unbind() can still detach its
   * listener after the activity's matching field has been nulled.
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
  /**
   * This is the only reference to the 2131296637 view, because the activity has no field for it;
   * without it unbind() could not remove that listener.
   */
  private View serviceView;

  /**
   * Every id is searched for under source, in the order written. The first missing or wrongly
   * typed view throws, which leaves later fields unset while listeners on earlier views stay
   * attached.
   */
  public SelectLandFeatureActivity2_ViewBinding(SelectLandFeatureActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this description, if llWeb is absent
    // from the layout, so every id looked up here must exist in it.
    view = Utils.findRequiredView(source, R.id.llWeb, "field 'llWeb' and method 'onClick'");
    // castView throws with the field name if the view is not a LinearLayout; the same untyped view
    // is then kept for the listener.
    target.llWeb = Utils.castView(view, R.id.llWeb, "field 'llWeb'", LinearLayout.class);
    llWebView = view;
    // The debouncing listener ignores a click that arrives before the previous click's handling
    // has been reset, so a fast double tap reaches onClick once.
    llWebView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, so the View passed in is the only thing that
        // tells which control was tapped.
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
    // Unlike its neighbours, print is cast to ImageView; changing that view's type in the layout
    // makes this cast throw.
    target.print = Utils.castView(view, R.id.print, "field 'print'", ImageView.class);
    printView = view;
    printView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step; these views get no listener, so
    // unbind() only nulls their fields.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.ll_main1 = Utils.findRequiredViewAsType(source, R.id.ll_main1, "field 'll_main1'", LinearLayout.class);
    target.ll_main2 = Utils.findRequiredViewAsType(source, R.id.ll_main2, "field 'll_main2'", LinearLayout.class);
    target.ll_main3 = Utils.findRequiredViewAsType(source, R.id.ll_main3, "field 'll_main3'", LinearLayout.class);
    // The ll_11 to ll_34 tiles follow the same pattern of find, cast, keep the view and attach a
    // listener, in rows 11–16, 21–25 and 31–34.
    view = Utils.findRequiredView(source, R.id.ll_11, "field 'll_11' and method 'onClick'");
    target.ll_11 = Utils.castView(view, R.id.ll_11, "field 'll_11'", LinearLayout.class);
    ll11View = view;
    ll11View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_12, "field 'll_12' and method 'onClick'");
    target.ll_12 = Utils.castView(view, R.id.ll_12, "field 'll_12'", LinearLayout.class);
    ll12View = view;
    ll12View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_13, "field 'll_13' and method 'onClick'");
    target.ll_13 = Utils.castView(view, R.id.ll_13, "field 'll_13'", LinearLayout.class);
    ll13View = view;
    ll13View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_14, "field 'll_14' and method 'onClick'");
    target.ll_14 = Utils.castView(view, R.id.ll_14, "field 'll_14'", LinearLayout.class);
    ll14View = view;
    ll14View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_15, "field 'll_15' and method 'onClick'");
    target.ll_15 = Utils.castView(view, R.id.ll_15, "field 'll_15'", LinearLayout.class);
    ll15View = view;
    ll15View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_16, "field 'll_16' and method 'onClick'");
    target.ll_16 = Utils.castView(view, R.id.ll_16, "field 'll_16'", LinearLayout.class);
    ll16View = view;
    ll16View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second row starts here; each tile still sends its own View to the shared onClick.
    view = Utils.findRequiredView(source, R.id.ll_21, "field 'll_21' and method 'onClick'");
    target.ll_21 = Utils.castView(view, R.id.ll_21, "field 'll_21'", LinearLayout.class);
    ll21View = view;
    ll21View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_22, "field 'll_22' and method 'onClick'");
    target.ll_22 = Utils.castView(view, R.id.ll_22, "field 'll_22'", LinearLayout.class);
    ll22View = view;
    ll22View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_23, "field 'll_23' and method 'onClick'");
    target.ll_23 = Utils.castView(view, R.id.ll_23, "field 'll_23'", LinearLayout.class);
    ll23View = view;
    ll23View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_24, "field 'll_24' and method 'onClick'");
    target.ll_24 = Utils.castView(view, R.id.ll_24, "field 'll_24'", LinearLayout.class);
    ll24View = view;
    ll24View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_25, "field 'll_25' and method 'onClick'");
    target.ll_25 = Utils.castView(view, R.id.ll_25, "field 'll_25'", LinearLayout.class);
    ll25View = view;
    ll25View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third row, ll_31 to ll_34, is the last group bound with both a field and a listener.
    view = Utils.findRequiredView(source, R.id.ll_31, "field 'll_31' and method 'onClick'");
    target.ll_31 = Utils.castView(view, R.id.ll_31, "field 'll_31'", LinearLayout.class);
    ll31View = view;
    ll31View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_32, "field 'll_32' and method 'onClick'");
    target.ll_32 = Utils.castView(view, R.id.ll_32, "field 'll_32'", LinearLayout.class);
    ll32View = view;
    ll32View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_33, "field 'll_33' and method 'onClick'");
    target.ll_33 = Utils.castView(view, R.id.ll_33, "field 'll_33'", LinearLayout.class);
    ll33View = view;
    ll33View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_34, "field 'll_34' and method 'onClick'");
    target.ll_34 = Utils.castView(view, R.id.ll_34, "field 'll_34'", LinearLayout.class);
    ll34View = view;
    ll34View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // adView and toolbar are stored for the activity's own use and get no click handling here.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // click-only view without a bound field
    serviceView = Utils.findRequiredView(source, 2131296637, "method 'onClick'");
    // Listener is attached last, after all fields are set; unbind() reaches it only through
    // serviceView.
    serviceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local before the field is nulled, so the rest of the method can still
    // clear the activity's fields.
    SelectLandFeatureActivity2 target = this.target;
    // A null target means unbind() has already run; failing here stops a second call from reaching
    // the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, so after unbind() the activity sees null in each of them.
    target.llWeb = null;
    target.llCustom = null;
    target.llApp = null;
    target.llMarket = null;
    target.llRegistration = null;
    target.ll_Rslr = null;
    target.ll_dl = null;
    target.print = null;
    target.webview = null;
    target.ll_main = null;
    target.ll_main1 = null;
    target.ll_main2 = null;
    target.ll_main3 = null;
    target.ll_11 = null;
    target.ll_12 = null;
    target.ll_13 = null;
    target.ll_14 = null;
    target.ll_15 = null;
    target.ll_16 = null;
    target.ll_21 = null;
    target.ll_22 = null;
    target.ll_23 = null;
    target.ll_24 = null;
    target.ll_25 = null;
    target.ll_31 = null;
    target.ll_32 = null;
    target.ll_33 = null;
    target.ll_34 = null;
    target.adView = null;
    target.toolbar = null;

    // Removing each listener drops its captured references to the activity and this binding, so
    // the views no longer keep either reachable; the field is then nulled so the binding holds no
    // views.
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
    llDlView.setOnClickListener(null);
    llDlView = null;
    printView.setOnClickListener(null);
    printView = null;
    ll11View.setOnClickListener(null);
    ll11View = null;
    ll12View.setOnClickListener(null);
    ll12View = null;
    ll13View.setOnClickListener(null);
    ll13View = null;
    ll14View.setOnClickListener(null);
    ll14View = null;
    ll15View.setOnClickListener(null);
    ll15View = null;
    ll16View.setOnClickListener(null);
    ll16View = null;
    ll21View.setOnClickListener(null);
    ll21View = null;
    ll22View.setOnClickListener(null);
    ll22View = null;
    ll23View.setOnClickListener(null);
    ll23View = null;
    ll24View.setOnClickListener(null);
    ll24View = null;
    ll25View.setOnClickListener(null);
    ll25View = null;
    ll31View.setOnClickListener(null);
    ll31View = null;
    ll32View.setOnClickListener(null);
    ll32View = null;
    ll33View.setOnClickListener(null);
    ll33View = null;
    ll34View.setOnClickListener(null);
    ll34View = null;
    // The unnamed view is released last, in the same order it was bound.
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
