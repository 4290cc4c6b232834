/*
 * ButterKnife binder for search2Fragment: the constructor looks up the three location labels and
 * the sheet RecyclerView by id in the inflated layout and assigns them into the fragment, failing
 * if one is absent or of another type; unbind nulls those four fields and throws
 * IllegalStateException if called twice.
 */
package com.mobile.banglarbhumi.third;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.banglarbhumi.R;

public class search2Fragment_ViewBinding implements Unbinder {
  private search2Fragment target;

  public search2Fragment_ViewBinding(search2Fragment target, View source) {
    this.target = target;

    target.village = Utils.findRequiredViewAsType(source, R.id.village, "field 'village'", TextView.class);
    target.tahsil = Utils.findRequiredViewAsType(source, R.id.tahsil, "field 'tahsil'", TextView.class);
    target.jilha = Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.categoryList, "field 'categoryList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    search2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.village = null;
    target.tahsil = null;
    target.jilha = null;
    target.categoryList = null;
  }
}
