/*
 * Runs on the UI thread and calls attemptLogin again with the credentials held by its LoginRetry.
 * That call sends the login, or defers once more if loading is still set.
 */
package com.mobile.banglarbhumi;

// Referenced classes of package com.mobile.banglarbhumi:
//            LoginRetry, LoginActivity

class LoginRetryAction
    implements Runnable
{

    LoginRetryAction(LoginRetry retry)
    {
        this.retry = retry;
    }

    public void run()
    {
        retry.activity.attemptLogin(retry.username, retry.password);
    }

    final LoginRetry retry;
}
