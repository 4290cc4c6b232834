package com.mobile.banglarbhumi;

import android.content.Context;
import android.widget.Toast;

import app.main.PrefsStore;

import com.mobile.banglarbhumi.third.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The portal's address, the app's toasts, and the portal session the land-record screens use.
 */
public class LoginHelper {
    /** Scheme and host of the state portal, no trailing slash. */
    public static String portalUrl = "https://banglarbhumi.gov.in";

    /** Set to 1 by the login screen's new_demo link before it calls fetchChangedUser. */
    public static int logCounter = 0;

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(Context context, String message) {
        showShortToast(context, message);
    }

    public static void showError(Context context, String message) {
        showLongToast(context, message);
    }

    /** The login screen's new_demo link: asks for the changed user (logCounter is 1 then). */
    public static void fetchChangedUser(Context context) {
    }

    /**
     * Opens a portal session. While it runs prefs "load" is "no"; the session cookie goes to prefs
     * "cookie" and "load" becomes "yes"; a failure sets "load" to "failed" and counts it in "count".
     */
    public static void fetchSalt(Context context, PrefsStore prefs) {
        prefs.putString("load", "no");
        ApiClient.getService().putTargetMenuActionName(portalUrl + "/BanglarBhumi/putTargetMenuActionName.action", "true", "KnowYourProperty")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        List<String> cookies = response.headers().values("Set-Cookie");
                        if (response.body() != null && cookies.size() > 0) {
                            prefs.putString("cookie", cookies.get(0).split(";")[0]);
                            prefs.putString("load", "yes");
                        } else {
                            onFailure(call, new IllegalStateException("no session"));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        prefs.putInt("count", prefs.getIntOrZero("count") + 1);
                        prefs.putString("load", "failed");
                    }
                });
    }
}
