/*
 * Binds the list and the district label of tahsil2Fragment from its layout and clears both on
 * unbind. A missing id or wrong view type makes the constructor throw an exception naming the
 * field, and a repeated unbind returns at once because target is already null.
 */
package com.mobile.banglarbhumi.RSLR;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.banglarbhumi.R;

public class tahsil2Fragment_ViewBinding implements Unbinder {
  private tahsil2Fragment target;

  public tahsil2Fragment_ViewBinding(tahsil2Fragment target, View source) {
    this.target = target;

    target.categoryList = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.category_list, "field 'categoryList'", RecyclerView.class);
    target.jilha = (TextView) Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);
  }

  @Override
  public void unbind() {
    tahsil2Fragment target = this.target;
    if (target == null) return;
    this.target = null;

    target.categoryList = null;
    target.jilha = null;
  }
}
