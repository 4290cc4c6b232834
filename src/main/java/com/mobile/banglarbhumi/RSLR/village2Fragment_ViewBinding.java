/*
 * Binds the list and the district and tahsil labels of village2Fragment from its layout, and
 * clears all three on unbind. A missing id or wrong view type makes the constructor throw an
 * exception naming the field. unbind clears target before the fields, so a repeated call returns
 * at once.
 */
package com.mobile.banglarbhumi.RSLR;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.banglarbhumi.R;

public class village2Fragment_ViewBinding implements Unbinder {
  private village2Fragment target;

  public village2Fragment_ViewBinding(village2Fragment target, View source) {
    this.target = target;

    target.categoryList = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.category_list, "field 'categoryList'", RecyclerView.class);
    target.tahsil = (TextView) Utils.findRequiredViewAsType(source, R.id.tahsil, "field 'tahsil'", TextView.class);
    target.jilha = (TextView) Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);
  }

  @Override
  public void unbind() {
    village2Fragment target = this.target;
    if (target == null) return;
    this.target = null;

    target.categoryList = null;
    target.tahsil = null;
    target.jilha = null;
  }
}
