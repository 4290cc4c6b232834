/*
 * Decides on the UI thread what a delayed land info retry does, by reading the static prefs "load"
 * flag. "yes" reruns loadLandInfo with the saved key. "no", or "failed" with a count under 3,
 * schedules another 2-second retry, and the failed case also calls fetchSalt.
 */
package com.mobile.banglarbhumi.third;

import com.mobile.banglarbhumi.LoginHelper;

class LandInfoLoaderRunnable implements Runnable {
    final DelayedLandInfoLoader loader;

    LandInfoLoaderRunnable(DelayedLandInfoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (Main3Activity.prefs.getString2("load").equalsIgnoreCase("yes")) {
            loader.activity.loadLandInfo(loader.landKey);
        } else if (Main3Activity.prefs.getString2("load").equalsIgnoreCase("no")) {
            loader.activity.retryLandInfo(loader.landKey);
        } else if (Main3Activity.prefs.getString2("load").equalsIgnoreCase("failed") && Main3Activity.prefs.getIntOrZero("count") < 3) {
            loader.activity.retryLandInfo(loader.landKey);
            LoginHelper.fetchSalt(loader.activity.context, Main3Activity.prefs);
        } else {
            // Any other state gives up. The flag is reset to failed with count 0, so a later call
            // takes the failed branch again and starts a new round of retries.
            Main3Activity.prefs.putString("load", "failed");
            Main3Activity.prefs.putInt("count", 0);
            loader.activity.dismissProgress();
            LoginHelper.showLongToast(loader.activity.context, "Error. Please try again...");
        }
    }
}
