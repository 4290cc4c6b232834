/*
 * Connects Signup2Activity's form fields and five button handlers to views under source, through
 * calls on c_2 and listeners of type G0.b_2. The constructor fills each activity field with the
 * result of a c_2 call given the view id, a description and the expected class. For the five
 * clickable ids it also keeps the view and sets a listener whose b method calls one activity
 * method. unbind nulls every field, detaches those listeners and throws on a second call.
 */
package com.mobile.banglarbhumi;

import G0.c_2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

public class Signup2Activity_ViewBinding implements Unbinder {
  private Signup2Activity target;

  /**
   * These five fields exist only so unbind can remove the listeners from these views.
   */
  private View viewEmailOtp;

  private View viewEmailVotp;

  private View viewMobileOtp;

  private View viewMobileVotp;

  private View viewAgro;

  public Signup2Activity_ViewBinding(final Signup2Activity target, View source) {
    this.target = target;

    View view;
    // Each call gets the id, a description naming the field and the expected class, and its result
    // is stored straight into the activity field.
    target.fname = c_2.c(source, R.id.fname, "field 'fname'", EditText.class);
    target.mname = c_2.c(source, R.id.mname, "field 'mname'", EditText.class);
    target.lname = c_2.c(source, R.id.lname, "field 'lname'", EditText.class);
    target.gname = c_2.c(source, R.id.gname, "field 'gname'", EditText.class);
    target.address = c_2.c(source, R.id.address, "field 'address'", EditText.class);
    target.municipality = c_2.c(source, R.id.municipality, "field 'municipality'", EditText.class);
    target.ps = c_2.c(source, R.id.ps, "field 'ps'", EditText.class);
    target.district = c_2.c(source, R.id.district, "field 'district'", EditText.class);
    target.pincode = c_2.c(source, R.id.pincode, "field 'pincode'", EditText.class);
    target.email = c_2.c(source, R.id.email, "field 'email'", EditText.class);
    target.email_eotp = c_2.c(source, R.id.email_eotp, "field 'email_eotp'", EditText.class);
    // For buttons with a handler the view is fetched once with c_2.b, then passed to c_2.a with
    // the field's class, and that same view receives the listener; the description names both the
    // field and the method.
    view = c_2.b(source, R.id.email_otp, "field 'email_otp' and method 'eotp'");
    target.email_otp = c_2.a(view, R.id.email_otp, "field 'email_otp'", Button.class);
    viewEmailOtp = view;
    viewEmailOtp.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        // The tapped view is not passed on; eotp takes no arguments, like the other four handlers
        // here.
        target.eotp();
      }
    });
    view = c_2.b(source, R.id.email_votp, "field 'email_votp' and method 'votp'");
    target.email_votp = c_2.a(view, R.id.email_votp, "field 'email_votp'", Button.class);
    viewEmailVotp = view;
    viewEmailVotp.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.votp();
      }
    });
    target.elotp = c_2.c(source, R.id.elotp, "field 'elotp'", LinearLayout.class);
    target.mobile = c_2.c(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.mobile_eotp = c_2.c(source, R.id.mobile_eotp, "field 'mobile_eotp'", EditText.class);
    view = c_2.b(source, R.id.mobile_otp, "field 'mobile_otp' and method 'motp'");
    target.mobile_otp = c_2.a(view, R.id.mobile_otp, "field 'mobile_otp'", Button.class);
    viewMobileOtp = view;
    viewMobileOtp.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.motp();
      }
    });
    view = c_2.b(source, R.id.mobile_votp, "field 'mobile_votp' and method 'vmotp'");
    target.mobile_votp = c_2.a(view, R.id.mobile_votp, "field 'mobile_votp'", Button.class);
    viewMobileVotp = view;
    viewMobileVotp.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.vmotp();
      }
    });
    target.mlotp = c_2.c(source, R.id.mlotp, "field 'mlotp'", LinearLayout.class);
    target.password = c_2.c(source, R.id.password, "field 'password'", EditText.class);
    target.cpassword = c_2.c(source, R.id.cpassword, "field 'cpassword'", EditText.class);
    target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scroll = c_2.c(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // agroButton only triggers showAgro and has no activity field, so unbind clears the kept view
    // but no target field for it.
    view = c_2.b(source, R.id.agroButton, "method 'showAgro'");
    viewAgro = view;
    viewAgro.setOnClickListener(new G0.b_2() {
      @Override
      public void b(View v) {
        target.showAgro();
      }
    });
  }

  @Override
  public void unbind() {
    Signup2Activity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fname = null;
    target.mname = null;
    target.lname = null;
    target.gname = null;
    target.address = null;
    target.municipality = null;
    target.ps = null;
    target.district = null;
    target.pincode = null;
    target.email = null;
    target.email_eotp = null;
    target.email_otp = null;
    target.email_votp = null;
    target.elotp = null;
    target.mobile = null;
    target.mobile_eotp = null;
    target.mobile_otp = null;
    target.mobile_votp = null;
    target.mlotp = null;
    target.password = null;
    target.cpassword = null;
    target.toolbar = null;
    target.scroll = null;

    // Listeners are removed after the fields are nulled; each one captures target, so detaching it
    // lets the views drop their link to the activity.
    viewEmailOtp.setOnClickListener(null);
    viewEmailOtp = null;
    viewEmailVotp.setOnClickListener(null);
    viewEmailVotp = null;
    viewMobileOtp.setOnClickListener(null);
    viewMobileOtp = null;
    viewMobileVotp.setOnClickListener(null);
    viewMobileVotp = null;
    viewAgro.setOnClickListener(null);
    viewAgro = null;
  }
}
