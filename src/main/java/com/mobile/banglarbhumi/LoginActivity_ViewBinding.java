/*
 * Connects a LoginActivity to its layout through ButterKnife. The constructor looks up eight views
 * by resource id and stores them in the activity's fields. It attaches click listeners to four of
 * them, which call validateAndLogin, create, requestChangedUser and forget. unbind reverses this:
 * it clears the fields, detaches the four listeners, and may run only once per instance.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * view0 to view3 keep the four clickable views so unbind can still remove their listeners after
   * the activity's own fields are nulled.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the
    // layout has no view with this id; castView does the same when the view is not a Button.
    view = Utils.findRequiredView(source, 2131296665, "field 'login' and method 'validateAndLogin'");
    target.login = Utils.castView(view, 2131296665, "field 'login'", Button.class);
    view0 = view;
    // The debouncing listener keeps rapid repeated taps from running validateAndLogin more than once at a
    // time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateAndLogin();
      }
    });
    target.username = Utils.findRequiredViewAsType(source, 2131297046, "field 'username'", EditText.class);
    view = Utils.findRequiredView(source, 2131296429, "field 'create_account' and method 'create'");
    target.create_account = Utils.castView(view, 2131296429, "field 'create_account'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
    view = Utils.findRequiredView(source, 2131296754, "field 'new_demo' and method 'requestChangedUser'");
    target.new_demo = Utils.castView(view, 2131296754, "field 'new_demo'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestChangedUser();
      }
    });
    view = Utils.findRequiredView(source, 2131296520, "field 'forget_password' and method 'forget'");
    target.forget_password = Utils.castView(view, 2131296520, "field 'forget_password'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
    // These three views get no listener, so no reference to them is kept here.
    target.main = Utils.findRequiredViewAsType(source, 2131296669, "field 'main'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131296985, "field 'toolbar'", Toolbar.class);
    target.adView = Utils.findRequiredViewAsType(source, 2131296328, "field 'adView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.username = null;
    target.create_account = null;
    target.new_demo = null;
    target.forget_password = null;
    target.main = null;
    target.toolbar = null;
    target.adView = null;

    // The listeners capture target, so they are detached to keep later clicks from calling into an
    // unbound activity.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
