/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no ad is ever filled. */
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
