/*
 * Stand-in for the Google Mobile Ads SDK: ad services are not rebuilt. Ads fill at once with no
 * network and call back on the main thread; a test's own call to RewardedAd.setNoFill makes
 * rewarded ads answer no-fill.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A loaded interstitial; it can be shown once.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Nothing is displayed: shown and dismissed are reported at once, unlike the SDK's
        // full-screen ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
                return;
            }
            shown = true;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
