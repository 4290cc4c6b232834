/* Stand-in for the Meta Audience Network SDK (an ad service, not rebuilt here): no ad is ever filled. */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public AdError(int errorCode, String errorMessage) {
    }
}
