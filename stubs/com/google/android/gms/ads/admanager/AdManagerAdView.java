/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no ad is ever filled. */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void loadAd(AdManagerAdRequest request) {
        loadAd((AdRequest) null);
    }
}
