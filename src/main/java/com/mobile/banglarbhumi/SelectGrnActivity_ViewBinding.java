package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * All three ids must be present in activity_select_grn, or binding throws.
 */
public class SelectGrnActivity_ViewBinding implements Unbinder {
  private SelectGrnActivity target;

  public SelectGrnActivity_ViewBinding(SelectGrnActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, 2131296985, "field 'toolbar'", Toolbar.class);
    target.ll_custom = Utils.findRequiredViewAsType(source, 2131296635, "field 'll_custom'", LinearLayout.class);
    target.ll_app = Utils.findRequiredViewAsType(source, 2131296630, "field 'll_app'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectGrnActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ll_custom = null;
    target.ll_app = null;
  }
}
