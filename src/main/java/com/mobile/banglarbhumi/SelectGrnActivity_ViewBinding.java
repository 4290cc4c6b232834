/*
 * Sets SelectGrnActivity's toolbar and two tile fields from its layout, failing with
 * IllegalStateException on a missing id or wrong type; unbind nulls them and may run only once.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectGrnActivity_ViewBinding implements Unbinder {
  private SelectGrnActivity target;

  public SelectGrnActivity_ViewBinding(SelectGrnActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, 2131296985, "field 'toolbar'", Toolbar.class);
    target.grnTile = Utils.findRequiredViewAsType(source, 2131296635, "field 'grnTile'", LinearLayout.class);
    target.receiptTile = Utils.findRequiredViewAsType(source, 2131296630, "field 'receiptTile'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectGrnActivity target = this.target;
    // Clearing target first makes any later unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.grnTile = null;
    target.receiptTile = null;
  }
}
