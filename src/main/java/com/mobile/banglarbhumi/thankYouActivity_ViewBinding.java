/*
 * Binds thankYouActivity's btnExit, linearLayout2 and rateBar fields from the layout. It sends
 * clicks on btnExit, linearLayout2 and the home card to target.onClick(View), which must tell them
 * apart by the view it receives. Each clicked view is also kept in a field here so unbind can
 * remove its listener.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class thankYouActivity_ViewBinding implements Unbinder {
  private thankYouActivity target;

  private View btnExitView;

  private View linearLayout2View;

  private View homeCardView;

  public thankYouActivity_ViewBinding(final thankYouActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClick'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    btnExitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2' and method 'onClick'");
    target.linearLayout2 = Utils.castView(view, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    linearLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", RatingBar.class);
    // card_home_page has no field in the activity, so only its click listener and this view
    // reference are kept.
    view = Utils.findRequiredView(source, R.id.card_home_page, "method 'onClick'");
    homeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    thankYouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnExit = null;
    target.linearLayout2 = null;
    target.rateBar = null;

    // Clearing the listeners drops the anonymous listeners, which hold the target, from views that
    // may outlive this binding.
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    linearLayout2View.setOnClickListener(null);
    linearLayout2View = null;
    homeCardView.setOnClickListener(null);
    homeCardView = null;
  }
}
