/*
 * Offers two tiles that open GrnActivity and ReceiptActivity, and makes leaving the screen go
 * through an interstitial ad. onCreate builds an InterstitialManager with a Facebook ad listener
 * and starts loading its primary ad. A back press or the toolbar's navigation button calls
 * showInterstitialAd. That method shows the manager's AdMob ad if it has one, otherwise the
 * Facebook interstitial if it is loaded and still valid, and otherwise finishes at once.
 * Dismissing either kind of ad finishes the activity.
 */
package com.mobile.banglarbhumi;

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

import app.main.InterstitialManager;

public class SelectGrnActivity extends AppCompatActivity {
    Context context;

    @BindView(2131296635)
    LinearLayout grnTile;
    @BindView(2131296630)
    LinearLayout receiptTile;
    @BindView(2131296985)
    Toolbar toolbar;
    /**
     * Assigned in onCreate before any ad load starts, since the listener's onError calls it.
     */
    InterstitialManager adManager;

    /**
     * Back does not finish directly. The activity closes when the ad is dismissed or fails to show,
     * or at once when no ad can be shown.
     */
    @Override
    public void onBackPressed() {
        showInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_grn);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        context = this;
        grnTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tile opens its screen on top of this one without finishing it, so back from
                // there returns here.
                Intent intent = new Intent(SelectGrnActivity.this,GrnActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up,R.anim.slide_com);
            }
        });
        receiptTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectGrnActivity.this,ReceiptActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up,R.anim.slide_com);
            }
        });
        // Set up ad callback listener
        InterstitialAdListener adListener = new InterstitialAdListener() {
            // On a Facebook load error the manager is asked to load its secondary ad; the Facebook
            // ad is not retried here.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Error loading ad
                adManager.loadSecondaryAd();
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

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Closing here completes the back press that showed this ad.
                closeActivity();
            }
        };

        adManager = new InterstitialManager(context, adListener);
        // Loading begins when the screen opens; a back press before any ad is ready finds none and
        // closes at once.
        adManager.loadPrimaryAd();
    }

    public void showInterstitialAd(){
        // From onBackPressed this already runs on the UI thread, so runOnUiThread executes the
        // runnable at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.google.android.gms.ads.interstitial.InterstitialAd adMobAd = adManager.getLoadedAd();
                if (adMobAd != null) {
                    // The callback is attached before show so that dismissal and a failed show
                    // both reach closeActivity.
                    adMobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            closeActivity();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // An AdMob interstitial can be shown only once, so it is cleared from
                            // the manager as soon as it appears.
                            adManager.clearPrimaryAd();
                        }

                        // An ad that cannot be shown is dropped and the activity closes as if it
                        // had been dismissed.
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            adManager.clearPrimaryAd();
                            closeActivity();
                        }
                    });
                    adMobAd.show(SelectGrnActivity.this);
                } else {
                    final InterstitialAd interstitialAd = adManager.getInterstitial();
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
     * Both ad paths and the no-ad path end here; finish is the only way this screen closes itself.
     */
    public void closeActivity(){
        finish();
    }
}
