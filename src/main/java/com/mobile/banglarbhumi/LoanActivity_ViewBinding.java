/*
 * Connects LoanActivity's fields to views in its layout and wires the search button. The
 * constructor looks up each required view in source, and a missing or wrong-typed view fails with
 * the quoted description. The button's clicks are routed to onClick. unbind reverses this by
 * nulling every field and detaching the click listener. A second unbind throws.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoanActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View btnSearchView;

  public LoanActivity_ViewBinding(final LoanActivity target, View source) {
    this.target = target;

    View view;
    target.print = Utils.findRequiredViewAsType(source, R.id.print, "field 'print'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.edtTxtLoan = Utils.findRequiredViewAsType(source, R.id.edtTxtLoan, "field 'edtTxtLoan'", EditText.class);
    target.edtTxtInt = Utils.findRequiredViewAsType(source, R.id.edtTxtInt, "field 'edtTxtInt'", EditText.class);
    target.edtTxtTerm = Utils.findRequiredViewAsType(source, R.id.edtTxtTerm, "field 'edtTxtTerm'", EditText.class);
    // The plain View is fetched first because it is needed both for the cast field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not run the
    // calculation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.edtTxt1 = Utils.findRequiredViewAsType(source, R.id.edtTxt1, "field 'edtTxt1'", EditText.class);
    target.edtTxt2 = Utils.findRequiredViewAsType(source, R.id.edtTxt2, "field 'edtTxt2'", EditText.class);
    target.edtTxt3 = Utils.findRequiredViewAsType(source, R.id.edtTxt3, "field 'edtTxt3'", EditText.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.img_qureka = Utils.findRequiredViewAsType(source, R.id.img_qureka, "field 'img_qureka'", ImageView.class);
  }

  public void unbind() {
    LoanActivity target = this.target;
    // Only the first unbind succeeds; target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.print = null;
    target.toolbar = null;
    target.textView7 = null;
    target.edtTxtLoan = null;
    target.edtTxtInt = null;
    target.edtTxtTerm = null;
    target.btnSearch = null;
    target.edtTxt1 = null;
    target.edtTxt2 = null;
    target.edtTxt3 = null;
    target.cardView = null;
    target.ll = null;
    target.adView = null;
    target.img_qureka = null;

    // Detaching the listener stops it from calling onClick on an activity whose fields are now
    // null.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

  }
}
