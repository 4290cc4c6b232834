/* Stand-in for the Play services SMS User Consent API (a device service, not rebuilt here): starts nothing; the consent broadcast comes from elsewhere (a test hands it in). */
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }
}
