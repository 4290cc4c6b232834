package com.mobile.banglarbhumi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast: on success hands the consent intent (which asks the user
 * to share the OTP message) to the listener, else tells it the wait timed out.
 */
public class SmsReceiver extends BroadcastReceiver {
    public ConsentCallback listener;

    public interface ConsentCallback {
        void onTimeout();

        void onConsent(Intent intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || listener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                if (consentIntent != null) {
                    listener.onConsent(consentIntent);
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                listener.onTimeout();
                break;
        }
    }
}
