/*
 * Binds SignupActivity's fields and click methods to views found under a given root view, in the
 * form that ButterKnife's generated binders use. The constructor looks up each required view by
 * id, casts it, stores it in the activity, and sets debouncing click listeners on the OTP request,
 * OTP verify and submit views. unbind reverses this by nulling every field and listener, and it
 * can succeed only once.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignupActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null marks bindings that have already been cleared.
     */
    private SignupActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View view;

    private View view2;

    private View view3;

    
    public SignupActivity_ViewBinding(final SignupActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the view is missing or has a
        // different type.
        target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", EditText.class);
        target.mname = Utils.findRequiredViewAsType(source, R.id.mname, "field 'mname'", EditText.class);
        target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", EditText.class);
        target.gname = Utils.findRequiredViewAsType(source, R.id.gname, "field 'gname'", EditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
        target.municipality = Utils.findRequiredViewAsType(source, R.id.municipality, "field 'municipality'", EditText.class);
        target.ps = Utils.findRequiredViewAsType(source, R.id.ps, "field 'ps'", EditText.class);
        target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", EditText.class);
        target.pincode = Utils.findRequiredViewAsType(source, R.id.pincode, "field 'pincode'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.email_votp = Utils.findRequiredViewAsType(source, R.id.email_votp, "field 'email_votp'", Button.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
        target.mobile_eotp = Utils.findRequiredViewAsType(source, R.id.mobile_eotp, "field 'mobile_eotp'", EditText.class);
        // One view serves both as a field and as a click target; the debouncing listener ignores a
        // rapid repeat click.
        view = Utils.findRequiredView(source, R.id.mobile_otp, "field 'mobile_otp' and method 'requestMobileOtp'");
        target.mobile_otp = Utils.castView(view, R.id.mobile_otp, "field 'mobile_otp'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.requestMobileOtp();
            }
        });
        view2 = Utils.findRequiredView(source, R.id.mobile_votp, "field 'mobile_votp' and method 'verifyMobileOtp'");
        target.mobile_votp = Utils.castView(view2, R.id.mobile_votp, "field 'mobile_votp'", Button.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.verifyMobileOtp();
            }
        });
        target.mlotp = Utils.findRequiredViewAsType(source, R.id.mlotp, "field 'mlotp'", LinearLayout.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.cpassword = Utils.findRequiredViewAsType(source, R.id.cpassword, "field 'cpassword'", EditText.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageButton.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The submit view gets only a click listener, with no field in the activity.
        view3 = Utils.findRequiredView(source, R.id.submit, "method 'validateAndRegister'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.validateAndRegister();
            }
        });
    }

    
    @CallSuper
    @Override
    public void unbind() {
        SignupActivity target = this.target;
        // A second unbind call throws instead of nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        target.email_votp = null;
        target.mobile = null;
        target.mobile_eotp = null;
        target.mobile_otp = null;
        target.mobile_votp = null;
        target.mlotp = null;
        target.password = null;
        target.cpassword = null;
        target.card = null;
        target.details = null;
        target.layout = null;
        target.arrow = null;
        target.toolbar = null;

        // Removing the listeners stops the views from holding a reference to the activity through
        // the callbacks.
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
