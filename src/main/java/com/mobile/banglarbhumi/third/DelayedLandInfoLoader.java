/*
 * Posted by retryLandInfo after a delay; when run, it hands its activity and land key to
 * LandInfoLoaderRunnable on the UI thread.
 */
package com.mobile.banglarbhumi.third;

class DelayedLandInfoLoader implements Runnable
{
    final Main3Activity activity;
    final String landKey;

    DelayedLandInfoLoader(Main3Activity activity, String landKey)
    {
        this.activity = activity;
        this.landKey = landKey;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new LandInfoLoaderRunnable(this));
    }
}
