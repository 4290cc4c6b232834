/*
 * Posted by retryPlotDetails after a delay; when run, it hands its activity and plot key to
 * PlotDetailsLoaderRunnable on the UI thread.
 */
package com.mobile.banglarbhumi.third;

class DelayedPlotDetailsLoader implements Runnable {
    final Main3Activity activity;
    final String plotKey;

    DelayedPlotDetailsLoader(Main3Activity activity, String plotKey) {
        this.activity = activity;
        this.plotKey = plotKey;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PlotDetailsLoaderRunnable(this));
    }
}
