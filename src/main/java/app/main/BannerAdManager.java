/*
 * Shows one banner in the given container through a three-step fallback chain. showAdaptiveBanner
 * loads a Google AdView; on load failure showFacebookBanner loads a Facebook AdView, and on its
 * error showAdManagerBanner loads an AdManagerAdView. Each step picks its ad unit id at random
 * from a string-array resource, and each successful load clears the container before adding its
 * view, so only the newest banner stays. The two static index fields are shared by every instance
 * and remember the last pick, so that step's next pick differs. The first and last steps cast the
 * context to Activity.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import com.mobile.banglarbhumi.R;

import java.util.Random;

public class BannerAdManager {
    private Context context;
    LinearLayout container;
    Random random = new Random();
    final int maxIndex=10;
    /**
     * Static, so the last Facebook pick is shared across all instances; 0 means nothing has been
     * picked yet.
     */
    static int bannerIndex=0;
    /**
     * Read and written only by showAdManagerBanner, with the same rule as bannerIndex that 0 means
     * unset.
     */
    static int interstitialIndex=0;

    public BannerAdManager(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    public void showAdaptiveBanner(){
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
        Random random=new Random();
        // nextInt(maxIndex) gives 0..9, so testBannerAdArray must hold at least 10 entries or
        // id[index] throws.
        int index=random.nextInt(maxIndex);
        String[] id = context.getResources().getStringArray(R.array.testBannerAdArray);
        adView.setAdUnitId(id[index]);

        // The cast assumes the context is an Activity; any other context throws ClassCastException
        // here.
        Display display = ((Activity) context)
                .getWindowManager()
                .getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive size API takes width in dp, so pixels are divided by density: 1080 px at
        // density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        adView.setAdSize(adSize);
        AdRequest request = new AdRequest.Builder().build();
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Any load failure moves on to the Facebook banner, and this AdView is never added
                // to the container.
                showFacebookBanner();
                super.onAdFailedToLoad(loadAdError);
            }


            @Override
            public void onAdImpression() {

                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {

                // Clearing first means that repeated calls or an earlier banner never leave
                // stacked views in the container.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

        });
        adView.loadAd(request);
    }
    public void showFacebookBanner() {

        if(bannerIndex==0){
            // Seeds a first previous value in 1..10, so even the first pick avoids one index.
            bannerIndex=random.nextInt(10)+1;
        }

        // pick an index from 1 to 10 that differs from the previous one
        int rand=random.nextInt(9);
        rand++;
        // nextInt(9)+1 gives 1..9, and values at or above the previous index shift up by one: with
        // previous 4, raw 1..3 stay while 4..9 become 5..10, so 4 never comes out.
        if(rand >= bannerIndex){
            rand++;
        }
        bannerIndex=rand;

        Log.d("Random ",rand+"");
        int arrInd=rand;

        // arrInd runs 1..10, so fbBannerAdArray needs at least 11 entries or id[10] throws
        // ArrayIndexOutOfBoundsException.
        String[] id = context.getResources().getStringArray(R.array.fbBannerAdArray);
        String bannerId=id[arrInd];
        AdView adView = new AdView(context, bannerId, AdSize.BANNER_HEIGHT_50);
        com.facebook.ads.AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook banner failure moves on to showAdManagerBanner.
                showAdManagerBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                container.removeAllViews();

                // addView throws IllegalStateException for a child that already has a parent, so
                // the view is detached first.
                if(adView.getParent() != null){
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }

                container.addView(adView);



            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }



        };
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(loadAdConfig);

    }

    /**
     * Last step of the fallback chain. It loads an AdManagerAdView at adaptive width, and its failure
     * callback does nothing.
     */
    public void showAdManagerBanner() {

        AdManagerAdView adView = new AdManagerAdView(context);
        // Uses the same distinct-pick scheme as showFacebookBanner but tracks it in
        // interstitialIndex, so the two steps' histories do not affect each other.
        if(interstitialIndex==0){
            interstitialIndex=random.nextInt(10)+1;
        }

        // pick an index from 1 to 10 that differs from the previous one
        int rand=random.nextInt(9);
        rand++;
        if(rand >= interstitialIndex){
            rand++;
        }
        interstitialIndex=rand;

        Log.d("Random ",rand+"");
        int arrInd=rand;

        // Picks again run 1..10, so fbInterstitialBannerArray needs at least 11 entries.
        String[] id = context.getResources().getStringArray(R.array.fbInterstitialBannerArray);
        String bannerId=id[arrInd];
        Display display = ((Activity) context)
                .getWindowManager()
                .getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp for the adaptive size, computed the same way as in showAdaptiveBanner.
        int adWidth = (int) (widthPixels / density);
        com.google.android.gms.ads.AdSize adSize1 = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        adView.setAdSize(adSize1);
        adView.setAdUnitId(bannerId);
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }


            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdLoaded() {
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

        });
        adView.loadAd(request);
    }

}
