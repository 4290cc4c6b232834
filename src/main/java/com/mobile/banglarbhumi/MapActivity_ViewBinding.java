/*
 * Fills MapActivity's fab, toolbar and adView fields from its layout, throwing if any id is
 * missing or has the wrong view type; unbind nulls them again and throws if called twice.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.fab = Utils.findRequiredViewAsType(source, 2131296504, "field 'fab'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131296985, "field 'toolbar'", Toolbar.class);
    target.adView = Utils.findRequiredViewAsType(source, 2131296328, "field 'adView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.toolbar = null;
    target.adView = null;
  }
}
