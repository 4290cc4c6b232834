/*
 * Connects the eight TextView fields of plot2Fragment to the views of its inflated layout, and
 * lets them be released again. The constructor looks up each view by id in the given root and
 * stores it on the target, and unbind drops the target and clears those same fields.
 */
package com.mobile.banglarbhumi.RSLR;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.banglarbhumi.R;

public class plot2Fragment_ViewBinding implements Unbinder {
  private plot2Fragment target;

  /**
   * Each lookup throws an exception that names the field when the id is absent from source or the
   * view is not a TextView, so the layout must hold all eight ids.
   */
  public plot2Fragment_ViewBinding(plot2Fragment target, View source) {
    this.target = target;

    target.village = (TextView) Utils.findRequiredViewAsType(source, R.id.village, "field 'village'", TextView.class);
    target.tahsil = (TextView) Utils.findRequiredViewAsType(source, R.id.tahsil, "field 'tahsil'", TextView.class);
    target.jilha = (TextView) Utils.findRequiredViewAsType(source, R.id.jilha, "field 'jilha'", TextView.class);
    target.txt11 = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_11, "field 'txt11'", TextView.class);
    target.txt12 = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_12, "field 'txt12'", TextView.class);
    target.txt1 = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.txt2 = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    target.label = (TextView) Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    plot2Fragment target = this.target;
    if (target == null) return;
    this.target = null;

    target.village = null;
    target.tahsil = null;
    target.jilha = null;
    target.txt11 = null;
    target.txt12 = null;
    target.txt1 = null;
    target.txt2 = null;
    target.label = null;
  }
}
