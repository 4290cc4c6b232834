package com.mobile.banglarbhumi;

import G0.c_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class SelectServerActivity_ViewBinding implements Unbinder {
  private SelectServerActivity target;

  /**
   * One field for each view that gets a listener, so the binding keeps a reference to every view
   * it wired. deed is held only here, because the activity has no field for it.
   */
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
   * Every listener below captures target and hands the clicked view to the one onClick, which
   * switches on the view id. A view added here without a matching case in that switch gets no
   * action.
   */
  public SelectServerActivity_ViewBinding(final SelectServerActivity target, View source) {
    this.target = target;

    View view;
    // Views that get a listener go through c_2.b and then c_2.a. Views without a listener use only
    // c_2.c.
    view = c_2.b(source, R.id.llWeb, "field 'llWeb' and method 'onClick'");
    target.llWeb = c_2.a(view, R.id.llWeb, "field 'llWeb'", LinearLayout.class);
    viewLlWeb = view;
    viewLlWeb.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    target.img = c_2.c(source, R.id.img, "field 'img'", ImageView.class);
    view = c_2.b(source, R.id.llCustom, "field 'llCustom' and method 'onClick'");
    target.llCustom = c_2.a(view, R.id.llCustom, "field 'llCustom'", LinearLayout.class);
    viewLlCustom = view;
    viewLlCustom.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.llApp, "field 'llApp' and method 'onClick'");
    target.llApp = c_2.a(view, R.id.llApp, "field 'llApp'", LinearLayout.class);
    viewLlApp = view;
    viewLlApp.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.llMarket, "field 'llMarket' and method 'onClick'");
    target.llMarket = c_2.a(view, R.id.llMarket, "field 'llMarket'", LinearLayout.class);
    viewLlMarket = view;
    viewLlMarket.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.llRegistration, "field 'llRegistration' and method 'onClick'");
    target.llRegistration = c_2.a(view, R.id.llRegistration, "field 'llRegistration'", LinearLayout.class);
    viewLlRegistration = view;
    viewLlRegistration.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.llStamp, "field 'llStamp' and method 'onClick'");
    target.llStamp = c_2.a(view, R.id.llStamp, "field 'llStamp'", LinearLayout.class);
    viewLlStamp = view;
    viewLlStamp.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.llArea, "field 'llArea' and method 'onClick'");
    target.llArea = c_2.a(view, R.id.llArea, "field 'llArea'", LinearLayout.class);
    this.viewLlArea = view;
    this.viewLlArea.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.llLoan, "field 'llLoan' and method 'onClick'");
    target.llLoan = c_2.a(view, R.id.llLoan, "field 'llLoan'", LinearLayout.class);
    viewLlLoan = view;
    viewLlLoan.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.llCalander, "field 'llCalander' and method 'onClick'");
    target.llCalander = c_2.a(view, R.id.llCalander, "field 'llCalander'", LinearLayout.class);
    viewLlCalander = view;
    viewLlCalander.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.ll_Rslr, "field 'll_Rslr' and method 'onClick'");
    target.ll_Rslr = c_2.a(view, R.id.ll_Rslr, "field 'll_Rslr'", LinearLayout.class);
    viewLlRslr = view;
    viewLlRslr.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.ll_scheme, "field 'll_scheme' and method 'onClick'");
    target.ll_scheme = c_2.a(view, R.id.ll_scheme, "field 'll_scheme'", LinearLayout.class);
    viewLlScheme = view;
    viewLlScheme.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.ll_mouza, "field 'll_mouza' and method 'onClick'");
    target.ll_mouza = c_2.a(view, R.id.ll_mouza, "field 'll_mouza'", LinearLayout.class);
    viewLlMouza = view;
    viewLlMouza.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.ll_class, "field 'll_class' and method 'onClick'");
    target.ll_class = c_2.a(view, R.id.ll_class, "field 'll_class'", LinearLayout.class);
    viewLlClass = view;
    viewLlClass.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.ll_citizen, "field 'll_citizen' and method 'onClick'");
    target.ll_citizen = c_2.a(view, R.id.ll_citizen, "field 'll_citizen'", LinearLayout.class);
    viewLlCitizen = view;
    viewLlCitizen.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.print, "field 'print' and method 'onClick'");
    target.print = c_2.a(view, R.id.print, "field 'print'", ImageView.class);
    this.viewPrint = view;
    this.viewPrint.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    // logout, textVie121, textVie123 and toolbar get no listener here; onCreate sets theirs.
    // adView is handed to BannerAdManager instead.
    target.logout = c_2.c(source, R.id.logout, "field 'logout'", ImageView.class);
    target.adView = c_2.c(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.textVie121 = c_2.c(source, R.id.textVie121, "field 'textVie121'", TextView.class);
    target.textVie123 = c_2.c(source, R.id.textVie123, "field 'textVie123'", TextView.class);
    target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // deed is bound for its click only and is never assigned to the activity, so the deed case in
    // onClick depends on this listener alone.
    view = c_2.b(source, R.id.deed, "method 'onClick'");
    viewDeed = view;
    viewDeed.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
  }
}
