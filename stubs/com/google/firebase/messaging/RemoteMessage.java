/* Stand-in for the Firebase SDK (needs the maker's project keys; not rebuilt here): plain, does nothing. */
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    public String getFrom() {
        return data.getString("from");
    }
}
