/* Stand-in for Play Core (the app store, not rebuilt here): no update is available and no review is shown. */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final boolean available;

    AppUpdateInfo(boolean available) {
        this.available = available;
    }

    public int updateAvailability() {
        return available ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    public boolean isUpdateTypeAllowed(int type) {
        return available;
    }
}
