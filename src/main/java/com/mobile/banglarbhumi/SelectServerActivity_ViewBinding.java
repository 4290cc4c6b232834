/*
 * Connects SelectServerActivity's fields and its onClick handler to the views of an inflated
 * layout, using ButterKnife's Unbinder and lookup helpers. The constructor looks up each id under
 * source and stores the view in the matching activity field; for clickable ids it also keeps the
 * view in a private field and attaches a listener that forwards to target.onClick. unbind undoes
 * this: it nulls the activity fields, removes each listener and drops the kept views. The
 * constructor must complete before the activity touches its bound fields, and unbind can run at
 * most once per instance.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectServerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here means the bindings are already gone.
   */
  private SelectServerActivity target;

  private View viewLlWeb;

  private View viewLlCustom;

  private View viewLlApp;

  private View viewLlMarket;

  private View viewLlRegistration;

  private View viewLlStamp;

  private View viewLlArea;

  private View viewLlLoan;

  private View viewLlCalander;

  private View viewLlRslr;

  private View viewLlScheme;

  private View viewLlMouza;

  private View viewLlClass;

  private View viewLlCitizen;

  private View viewPrint;

  private View viewDeed;

  /**
   * target is final so the anonymous listeners can capture it; source is the root under which
   * every id is searched.
   */
  public SelectServerActivity_ViewBinding(final SelectServerActivity target, View source) {
    this.target = target;

    View view;
    // Views that get a listener go through findRequiredView and then castView. Views without a
    // listener use only findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.llWeb, "field 'llWeb' and method 'onClick'");
    // The description string goes into the error ButterKnife reports when the view is missing or
    // has the wrong type.
    target.llWeb = Utils.castView(view, R.id.llWeb, "field 'llWeb'", LinearLayout.class);
    viewLlWeb = view;
    // The debouncing listener calls doClick for the first tap and ignores taps that come before it
    // re-enables itself, so a quick double tap opens a screen once.
    viewLlWeb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view on, since onClick tells the tiles apart only by its id.
        target.onClick(v);
      }
    });
    // img gets no listener here; only its field is filled.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llCustom, "field 'llCustom' and method 'onClick'");
    target.llCustom = Utils.castView(view, R.id.llCustom, "field 'llCustom'", LinearLayout.class);
    viewLlCustom = view;
    viewLlCustom.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llApp, "field 'llApp' and method 'onClick'");
    target.llApp = Utils.castView(view, R.id.llApp, "field 'llApp'", LinearLayout.class);
    viewLlApp = view;
    viewLlApp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMarket, "field 'llMarket' and method 'onClick'");
    target.llMarket = Utils.castView(view, R.id.llMarket, "field 'llMarket'", LinearLayout.class);
    viewLlMarket = view;
    viewLlMarket.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRegistration, "field 'llRegistration' and method 'onClick'");
    target.llRegistration = Utils.castView(view, R.id.llRegistration, "field 'llRegistration'", LinearLayout.class);
    viewLlRegistration = view;
    viewLlRegistration.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llStamp, "field 'llStamp' and method 'onClick'");
    target.llStamp = Utils.castView(view, R.id.llStamp, "field 'llStamp'", LinearLayout.class);
    viewLlStamp = view;
    viewLlStamp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llArea, "field 'llArea' and method 'onClick'");
    target.llArea = Utils.castView(view, R.id.llArea, "field 'llArea'", LinearLayout.class);
    // The this. prefix changes nothing; it is the same assignment as for the other views.
    this.viewLlArea = view;
    this.viewLlArea.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoan, "field 'llLoan' and method 'onClick'");
    target.llLoan = Utils.castView(view, R.id.llLoan, "field 'llLoan'", LinearLayout.class);
    viewLlLoan = view;
    viewLlLoan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCalander, "field 'llCalander' and method 'onClick'");
    target.llCalander = Utils.castView(view, R.id.llCalander, "field 'llCalander'", LinearLayout.class);
    viewLlCalander = view;
    viewLlCalander.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Rslr, "field 'll_Rslr' and method 'onClick'");
    target.ll_Rslr = Utils.castView(view, R.id.ll_Rslr, "field 'll_Rslr'", LinearLayout.class);
    viewLlRslr = view;
    viewLlRslr.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scheme, "field 'll_scheme' and method 'onClick'");
    target.ll_scheme = Utils.castView(view, R.id.ll_scheme, "field 'll_scheme'", LinearLayout.class);
    viewLlScheme = view;
    viewLlScheme.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mouza, "field 'll_mouza' and method 'onClick'");
    target.ll_mouza = Utils.castView(view, R.id.ll_mouza, "field 'll_mouza'", LinearLayout.class);
    viewLlMouza = view;
    viewLlMouza.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'll_class' and method 'onClick'");
    target.ll_class = Utils.castView(view, R.id.ll_class, "field 'll_class'", LinearLayout.class);
    viewLlClass = view;
    viewLlClass.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_citizen, "field 'll_citizen' and method 'onClick'");
    target.ll_citizen = Utils.castView(view, R.id.ll_citizen, "field 'll_citizen'", LinearLayout.class);
    viewLlCitizen = view;
    viewLlCitizen.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // print is an ImageView, not a LinearLayout like the tiles, so the cast uses ImageView.class;
    // a layout with another view type under this id fails here.
    view = Utils.findRequiredView(source, R.id.print, "field 'print' and method 'onClick'");
    target.print = Utils.castView(view, R.id.print, "field 'print'", ImageView.class);
    this.viewPrint = view;
    this.viewPrint.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These five views are only stored for the activity; listeners on them, such as logout's, are
    // set by the activity itself in onCreate.
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.textVie121 = Utils.findRequiredViewAsType(source, R.id.textVie121, "field 'textVie121'", TextView.class);
    target.textVie123 = Utils.findRequiredViewAsType(source, R.id.textVie123, "field 'textVie123'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // deed has no field in the activity, only the @OnClick entry, so the view is kept here alone
    // and unbind has no target field to clear for it.
    view = Utils.findRequiredView(source, R.id.deed, "method 'onClick'");
    viewDeed = view;
    viewDeed.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectServerActivity target = this.target;
    // A second call finds target already null and throws, so each instance can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so any later call takes the throw above.
    this.target = null;

    // After this the activity no longer holds views of the old layout; code that reads these
    // fields later gets null.
    target.llWeb = null;
    target.img = null;
    target.llCustom = null;
    target.llApp = null;
    target.llMarket = null;
    target.llRegistration = null;
    target.llStamp = null;
    target.llArea = null;
    target.llLoan = null;
    target.llCalander = null;
    target.ll_Rslr = null;
    target.ll_scheme = null;
    target.ll_mouza = null;
    target.ll_class = null;
    target.ll_citizen = null;
    target.print = null;
    target.logout = null;
    target.adView = null;
    target.textVie121 = null;
    target.textVie123 = null;
    target.toolbar = null;

    // Each listener captures target, so removing it lets the view drop its link to the activity;
    // the kept view reference is then cleared too.
    viewLlWeb.setOnClickListener(null);
    viewLlWeb = null;
    viewLlCustom.setOnClickListener(null);
    viewLlCustom = null;
    viewLlApp.setOnClickListener(null);
    viewLlApp = null;
    viewLlMarket.setOnClickListener(null);
    viewLlMarket = null;
    viewLlRegistration.setOnClickListener(null);
    viewLlRegistration = null;
    viewLlStamp.setOnClickListener(null);
    viewLlStamp = null;
    viewLlArea.setOnClickListener(null);
    viewLlArea = null;
    viewLlLoan.setOnClickListener(null);
    viewLlLoan = null;
    viewLlCalander.setOnClickListener(null);
    viewLlCalander = null;
    viewLlRslr.setOnClickListener(null);
    viewLlRslr = null;
    viewLlScheme.setOnClickListener(null);
    viewLlScheme = null;
    viewLlMouza.setOnClickListener(null);
    viewLlMouza = null;
    viewLlClass.setOnClickListener(null);
    viewLlClass = null;
    viewLlCitizen.setOnClickListener(null);
    viewLlCitizen = null;
    viewPrint.setOnClickListener(null);
    viewPrint = null;
    viewDeed.setOnClickListener(null);
    viewDeed = null;
  }
}
