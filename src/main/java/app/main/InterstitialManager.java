/*
 * Keeps two Google interstitial slots, primaryAd and secondaryAd, which load callbacks fill
 * asynchronously, plus a Facebook interstitial used as a fallback. A failed primary load clears
 * the primary slot and starts loadInterstitial, whose events go to the listener given at
 * construction; a failed secondary load only clears its own slot. getLoadedAd prefers the primary
 * slot, and clearPrimaryAd empties that slot so the next call returns the secondary one. Ad unit
 * ids are drawn at random from string-array resources on each request.
 */
package app.main;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.mobile.banglarbhumi.R;

import java.util.Random;

public class InterstitialManager {

    public com.google.android.gms.ads.interstitial.InterstitialAd primaryAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd secondaryAd;
    InterstitialAd interstitial;
    InterstitialAdListener listener;
    private Context context;

    public InterstitialManager(Context context, InterstitialAdListener listener) {

        this.context = context;
        this.listener = listener;

    }

    public void loadPrimaryAd() {

        requestPrimaryAd(new AdRequest.Builder().build());

    }

    public void loadSecondaryAd() {
        requestSecondaryAd(new AdManagerAdRequest.Builder().build());

    }

    /**
     * Null when neither slot holds an ad, including before any load callback has run.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd getLoadedAd() {

        if (primaryAd != null)
            return primaryAd;
        else
            return secondaryAd;

    }



    public InterstitialAd getInterstitial() {
        return interstitial;
    }

    public void loadInterstitial() {
        int maxIndex=5;
        Random random=new Random();
        // nextInt(maxIndex+1) gives 0..5, so testFbInterstitialArray needs at least 6 entries.
        int index=random.nextInt(maxIndex+1);
        String[] id = context.getResources().getStringArray(R.array.testFbInterstitialArray);
        // Each call replaces the field, so getInterstitial returns the latest ad object, whether
        // or not it has loaded.
        this.interstitial = new InterstitialAd(context, id[index]);
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitial.buildLoadAdConfig().withAdListener(listener).build();

        interstitial.loadAd(loadAdConfig);
    }

    public void requestPrimaryAd(AdRequest adRequest) {
        int maxIndex=6;
        Random random=new Random();
        // Gives 0..6, so testInterstitialArray needs at least 7 entries.
        int index=random.nextInt(maxIndex+1);
        String[] id = context.getResources().getStringArray(R.array.testInterstitialArray);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                context, id[index], adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        primaryAd = null;
                        // Falls back to the Facebook interstitial; its outcome reaches only the
                        // constructor's listener and never fills primaryAd.
                        loadInterstitial();
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        primaryAd = interstitialAd;

                    }
                }
        );
    }

    public void requestSecondaryAd(AdManagerAdRequest adRequest) {
        int maxIndex=6;
        Random random=new Random();
        // Also 0..6, so interstitialSecondaryAdArray needs at least 7 entries.
        int index=random.nextInt(maxIndex+1);
        String[] id = context.getResources().getStringArray(R.array.interstitialSecondaryAdArray);
        AdManagerInterstitialAd.load(
                context, id[index], adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        secondaryAd = null;
                    }

                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        // AdManagerInterstitialAd is a subtype of the Google InterstitialAd, so it
                        // fits the secondaryAd field.
                        secondaryAd = interstitialAd;

                    }
                }
        );
    }

    public void clearPrimaryAd() {
        primaryAd = null;
    }

}
