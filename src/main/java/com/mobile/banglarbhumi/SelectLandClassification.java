/*
 * Presents two tiles that both open ClassificationActivity, differing only in the "data" extra
 * they pass. It shows a Facebook banner in adView and routes back presses through an interstitial
 * ad. onCreate builds an InterstitialManager with a Facebook listener, starts its primary load,
 * then sets up the progress dialog, banner and tiles. showInterstitialAd prefers the manager's
 * AdMob ad, falls back to a loaded, valid Facebook interstitial, and otherwise finishes at once.
 * Dismissing either kind of ad finishes the activity.
 */
package com.mobile.banglarbhumi;

import app.main.BannerAdManager;
import app.main.InterstitialManager;
import app.main.PrefsStore;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.mobile.banglarbhumi.Classification.ClassificationActivity;

public class SelectLandClassification extends AppCompatActivity {
    Context context;
    ProgressDialog progressDialog;
    InterstitialManager interstitialManager;
    PrefsStore prefs;
    @BindView(2131296656)
    LinearLayout ll_web1;

    @BindView(2131296985)
    Toolbar toolbar;
    @BindView(2131296657)
    LinearLayout ll_web2;

    @BindView(2131296328)
    LinearLayout adView;

    MyApplication application;
    String firstOption = "1";
    String secondOption = "0";
    String thirdOption = "1";

    /**
     * Back closes only through showInterstitialAd: after the ad is dismissed or fails to show, or at
     * once when none is ready.
     */
    @Override
    public void onBackPressed() {
        showInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_land_classification);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        context = this;
        prefs = new PrefsStore(this);
        // The cast throws ClassCastException unless MyApplication is the app's Application class.
        application = (MyApplication) getApplication();
        InterstitialAdListener adListener = new InterstitialAdListener() {
            // A Facebook load error asks the manager to load its secondary ad; interstitialManager
            // is already assigned because loading starts only after the constructor returns.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Error loading ad
                interstitialManager.loadSecondaryAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded successfully
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed
            }

            // Dismissal completes the back press that showed the ad.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                closeActivity();
            }
        };

        // The listener goes in at construction, and loadPrimaryAd is called only after the field
        // is set, since the callbacks read interstitialManager.
        interstitialManager = new InterstitialManager(context, adListener);
        interstitialManager.loadPrimaryAd();

        progressDialog = new ProgressDialog(SelectLandClassification.this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        // The dialog can be cancelled with back but not by touching outside it.
        progressDialog.setCancelable(true);

        // Show the banner ad
        BannerAdManager bannerAdManager = new BannerAdManager(context, adView);
        // The banner is placed inside the adView container bound from the layout.
        bannerAdManager.showFacebookBanner();

        ll_web1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectLandClassification.this, ClassificationActivity.class);
                // The first tile sends "2" and the second "1" under the key "data"; this value is
                // the only difference between the two tiles.
                intent.putExtra("data", "2");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_com);
            }
        });
        ll_web2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectLandClassification.this, ClassificationActivity.class);
                intent.putExtra("data", "1");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_com);
            }
        });

    }

    public void showInterstitialAd(){
        // Called from onBackPressed on the UI thread, so runOnUiThread runs it immediately.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The AdMob ad, when present, takes priority over the Facebook one.
                com.google.android.gms.ads.interstitial.InterstitialAd adMobAd = interstitialManager.getLoadedAd();
                if (adMobAd != null) {
                    // The callback is set before show so that a failed show still finishes the
                    // activity.
                    adMobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            closeActivity();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // A shown AdMob interstitial cannot be shown again, so the manager's
                            // copy is cleared once it is on screen.
                            interstitialManager.clearPrimaryAd();
                        }

                        // An ad that cannot be shown is dropped and the activity closes as if it
                        // had been dismissed.
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            interstitialManager.clearPrimaryAd();
                            closeActivity();
                        }
                    });
                    adMobAd.show(SelectLandClassification.this);
                } else {
                    final InterstitialAd interstitialAd = interstitialManager.getInterstitial();
                    if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                        // No ad loaded yet, close the activity
                        closeActivity();
                    } else if (interstitialAd.isAdInvalidated()) {
                        // Ad expired, close the activity
                        closeActivity();
                    } else {
                        // Interstitial ad is loaded and ready, show it
                        interstitialAd.show();
                    }
                }
            }
        });
    }

    /**
     * Reached from the no-ad branches and from every ad dismissal or show failure.
     */
    public void closeActivity() {
        finish();
    }
}
