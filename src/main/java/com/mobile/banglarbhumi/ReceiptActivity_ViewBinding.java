/*
 * Assigns ReceiptActivity's toolbar, spinner, two text fields and search button from its layout;
 * each lookup throws if the id is missing or the view has another type. unbind nulls these fields
 * once and throws if repeated.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReceiptActivity_ViewBinding implements Unbinder {
  private ReceiptActivity target;

  public ReceiptActivity_ViewBinding(ReceiptActivity target, View source) {
    this.target = target;

    // Binding happens in onCreate after setContentView, so every id here must be present in
    // activity_receipt.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131296985, "field 'toolbar'", Toolbar.class);
    target.spin_d = Utils.findRequiredViewAsType(source, 2131296900, "field 'spin_d'", Spinner.class);
    target.edt_txt1 = Utils.findRequiredViewAsType(source, 2131296479, "field 'edt_txt1'", EditText.class);
    target.edt_txt2 = Utils.findRequiredViewAsType(source, 2131296480, "field 'edt_txt2'", EditText.class);
    target.btn_search = Utils.findRequiredViewAsType(source, 2131296377, "field 'btn_search'", Button.class);
  }

  @Override
  public void unbind() {
    ReceiptActivity target = this.target;
    // A null target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spin_d = null;
    target.edt_txt1 = null;
    target.edt_txt2 = null;
    target.btn_search = null;
  }
}
