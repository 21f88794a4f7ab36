/*
 * Stand-in for the Google Mobile Ads SDK: ad services are not rebuilt. Ads fill at once with no
 * network and call back on the main thread; a test's own call to RewardedAd.setNoFill makes
 * rewarded ads answer no-fill.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
