/*
 * A Runnable that attemptLogin posts with a one-second delay while the salt is still loading. It
 * holds the activity and credentials, and when run hands them to a LoginRetryAction on the
 * activity's UI thread.
 */
package com.mobile.banglarbhumi;

// Referenced classes of package com.mobile.banglarbhumi:
//            LoginRetryAction, LoginActivity

class LoginRetry
    implements Runnable
{

    LoginRetry(LoginActivity activity, String username, String password)
    {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    public void run()
    {
        activity.runOnUiThread(new LoginRetryAction(this));
    }

    final LoginActivity activity;
    final String password;
    final String username;
}
