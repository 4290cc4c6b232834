/*
 * Runs once at process start, before any activity, to set up Firebase with crash reporting
 * switched on and to start the Facebook Audience Network and Google AdMob ad SDKs.
 */
package com.mobile.banglarbhumi;

import com.google.firebase.FirebaseApp;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(getApplicationContext());
        // FirebaseCrashlytics.getInstance needs the default FirebaseApp, so initializeApp must
        // come first.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Initialize Facebook Ads
        AudienceNetworkAds.initialize(this);

        // Initialize Google AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // AdMob initialization complete
            }
        });
    }
}
