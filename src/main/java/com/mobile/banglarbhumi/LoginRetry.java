package com.mobile.banglarbhumi;

// Referenced classes of package com.mobile.banglarbhumi:
//            LoginRetryAction, LoginActivity

class LoginRetry
    implements Runnable
{

    LoginRetry(LoginActivity loginactivity, String s, String s1)
    {
        activity = loginactivity;
        username = s;
        password = s1;
    }

    public void run()
    {
        activity.runOnUiThread(new LoginRetryAction(this));
    }

    final LoginActivity activity;
    final String password;
    final String username;
}
