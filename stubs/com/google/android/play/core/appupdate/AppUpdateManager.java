/* Stand-in for Play Core (the app store, not rebuilt here): no update is available and no review is shown. */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

/** Answers "no update" unless a test has called setUpdateAvailable(true); records the flows started. */
public class AppUpdateManager {
    static boolean updateAvailable;
    static int flowsStarted;

    /** For tests only: what the store answers from now on. */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
        flowsStarted = 0;
    }

    /** For tests only: how many update flows the app started. */
    public static int getFlowsStarted() {
        return flowsStarted;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(updateAvailable));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        flowsStarted++;
        return true;
    }
}
