/* Stand-in for the Meta Audience Network SDK (an ad service, not rebuilt here): no ad is ever filled. */
package com.facebook.ads;

public interface Ad {
    boolean isAdInvalidated();
}
