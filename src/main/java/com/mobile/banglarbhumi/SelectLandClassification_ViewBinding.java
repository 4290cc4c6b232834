/*
 * Fills SelectLandClassification's adView, two tile layouts and toolbar from the layout set in its
 * onCreate, throwing IllegalStateException if an id is missing or of the wrong type; unbind nulls
 * these fields and throws if called again.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectLandClassification_ViewBinding implements Unbinder {
  private SelectLandClassification target;

  public SelectLandClassification_ViewBinding(SelectLandClassification target, View source) {
    this.target = target;

    // adView must exist here because the activity passes it to BannerAdManager right after
    // binding.
    target.adView = Utils.findRequiredViewAsType(source, 2131296328, "field 'adView'", LinearLayout.class);
    target.ll_web1 = Utils.findRequiredViewAsType(source, 2131296656, "field 'll_web1'", LinearLayout.class);
    target.ll_web2 = Utils.findRequiredViewAsType(source, 2131296657, "field 'll_web2'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131296985, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SelectLandClassification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.ll_web1 = null;
    target.ll_web2 = null;
    target.toolbar = null;
  }
}
