/*
 * Binds eight views of SelectLandFeatureActivity to its fields: one TextView, six LinearLayouts
 * and a Toolbar, with no click handling. unbind() clears them once and throws on a second call.
 */
package com.mobile.banglarbhumi;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class SelectLandFeatureActivity_ViewBinding implements Unbinder {
  private SelectLandFeatureActivity target;

  public SelectLandFeatureActivity_ViewBinding(SelectLandFeatureActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, which stops binding
    // with the remaining fields unset.
    target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
    target.ll_web1 = Utils.findRequiredViewAsType(source, R.id.ll_web1, "field 'll_web1'", LinearLayout.class);
    target.ll_web2 = Utils.findRequiredViewAsType(source, R.id.ll_web2, "field 'll_web2'", LinearLayout.class);
    target.ll_web3 = Utils.findRequiredViewAsType(source, R.id.ll_web3, "field 'll_web3'", LinearLayout.class);
    target.ll_web4 = Utils.findRequiredViewAsType(source, R.id.ll_web4, "field 'll_web4'", LinearLayout.class);
    target.ll_web5 = Utils.findRequiredViewAsType(source, R.id.ll_web5, "field 'll_web5'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SelectLandFeatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes the check above reject any later unbind() call.
    this.target = null;

    target.online = null;
    target.adView = null;
    target.ll_web1 = null;
    target.ll_web2 = null;
    target.ll_web3 = null;
    target.ll_web4 = null;
    target.ll_web5 = null;
    target.toolbar = null;
  }
}
