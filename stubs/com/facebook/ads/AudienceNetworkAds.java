/* Stand-in for the Meta Audience Network SDK (an ad service, not rebuilt here): no ad is ever filled. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
