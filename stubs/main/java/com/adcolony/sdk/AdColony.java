/*
 * Stand-in for the AdColony SDK: ad services are not rebuilt. Requests fill at once with no
 * network and call back on the main thread; a test's own call to setNoFill makes them answer
 * no-fill.
 */
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColony {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean noFill;
    static AdColonyRewardListener rewardListener;

    public static void setNoFill(boolean value) {
        noFill = value;
    }

    /**
     * Every zone fills and zoneId goes unused; the real SDK requests per zone.
     */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        MAIN.post(() -> {
            if (noFill) {
                listener.onRequestNotFilled(new AdColonyZone());
            } else {
                listener.onRequestFilled(new AdColonyInterstitial(listener));
            }
        });
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }
}
