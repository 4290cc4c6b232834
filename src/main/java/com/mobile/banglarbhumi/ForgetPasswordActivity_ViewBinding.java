/*
 * Binds the activity's nine view fields to their views for ButterKnife: the constructor looks each
 * one up by id in source and stores it in the activity, and unbind sets them back to null.
 * findRequiredViewAsType throws if a view is missing or has another type, so the layout ids and
 * these fields must stay in step.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * The target is kept so that unbind can later clear the same activity's fields.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.getOtp = Utils.findRequiredViewAsType(source, R.id.getOtp, "field 'getOtp'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.cpassword = Utils.findRequiredViewAsType(source, R.id.cpassword, "field 'cpassword'", EditText.class);
    target.mobile_eotp = Utils.findRequiredViewAsType(source, R.id.mobile_eotp, "field 'mobile_eotp'", EditText.class);
    target.mobile_votp = Utils.findRequiredViewAsType(source, R.id.mobile_votp, "field 'mobile_votp'", Button.class);
    target.mlotp = Utils.findRequiredViewAsType(source, R.id.mlotp, "field 'mlotp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.getOtp = null;
    target.submit = null;
    target.username = null;
    target.password = null;
    target.cpassword = null;
    target.mobile_eotp = null;
    target.mobile_votp = null;
    target.mlotp = null;
  }
}
