/* Stand-in for Play services' CommonStatusCodes (play-services-base, not rebuilt here): the two codes of the SMS User Consent broadcast, with the library's values. */
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int TIMEOUT = 15;

    protected CommonStatusCodes() {
    }
}
