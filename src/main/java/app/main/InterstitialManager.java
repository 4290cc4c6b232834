package app.main;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import d1.g_2;
import d1.m_2;

import e1.a_2;
import e1.c_2;
import e1.d_2;

import java.util.Random;

public class InterstitialManager {

    public q1.a_2 primaryAd;
    public q1.a_2 secondaryAd;
    InterstitialAd interstitial;
    InterstitialAdListener listener;
    private Context context;

    public InterstitialManager(Context context, InterstitialAdListener listener) {

        this.context = context;
        this.listener = listener;

    }

    public void loadPrimaryAd() {

        requestPrimaryAd(new g_2.a_2().g());

    }

    public void loadSecondaryAd() {
        requestSecondaryAd(new a_2.a_3().g());

    }

    /**
     * Prefers the primary ad. Falls back to the secondary one, which may also be null.
     */
    public q1.a_2 getLoadedAd() {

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
        // nextInt(6) gives 0..5, so testFbInterstitialArray needs at least six entries.
        int index=random.nextInt(maxIndex+1);
        String[] id = context.getResources().getStringArray(R.array.testFbInterstitialArray);
        this.interstitial = new InterstitialAd(context, id[index]);
        InterstitialAd.InterstitialAdLoadConfig loadAdConfig = interstitial.buildLoadAdConfig().withAdListener(listener).build_2();

        interstitial.loadAd(loadAdConfig);
    }

    public void requestPrimaryAd(g_2 adRequest) {
        int maxIndex=6;
        Random random=new Random();
        // nextInt(7) gives 0..6, so testInterstitialArray needs at least seven entries.
        int index=random.nextInt(maxIndex+1);
        String[] id = context.getResources().getStringArray(R.array.testInterstitialArray);
        q1.a_2.b(
                context, id[index], adRequest,
                new q1.b_2() {
                    @Override
                    public void a(m_2 loadAdError) {
                        // A failed primary load empties the slot and falls back to a Facebook
                        // interstitial.
                        primaryAd = null;
                        loadInterstitial();
                    }

                    @Override
                    public void b(q1.a_2 interstitialAd) {
                        primaryAd = interstitialAd;

                    }
                }
        );
    }

    public void requestSecondaryAd(a_2 adRequest) {
        int maxIndex=6;
        Random random=new Random();
        // Same 0..6 range, so interstitialSecondaryAdArray needs at least seven entries.
        int index=random.nextInt(maxIndex+1);
        String[] id = context.getResources().getStringArray(R.array.interstitialSecondaryAdArray);
        c_2.f(
                context, id[index], adRequest,
                new d_2() {
                    @Override
                    public void a(m_2 loadAdError) {
                        // There is no further fallback here; the secondary slot just stays empty.
                        secondaryAd = null;
                    }

                    @Override
                    public void b(c_2 interstitialAd) {
                        secondaryAd = interstitialAd;

                    }
                }
        );
    }

    /**
     * After this, getLoadedAd returns the secondary ad.
     */
    public void clearPrimaryAd() {
        primaryAd = null;
    }

}
