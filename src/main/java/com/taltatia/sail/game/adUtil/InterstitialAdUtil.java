/*
 * Shows an AdMob interstitial that the caller has already loaded, on the main activity. Before
 * showing, it attaches a content callback that only logs the dismissal, the show failure and the
 * successful show. Loading the ad and keeping the reference are left to the caller, and nothing is
 * reported back to it.
 */
package com.taltatia.sail.game.adUtil;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.taltatia.sail.game.ui.SailMainActivity;

public class InterstitialAdUtil {

    private static InterstitialAdUtil inst;

    public static InterstitialAdUtil getInstance() {
        if (inst == null) {
            inst = new InterstitialAdUtil();
        }
        return inst;
    }

    /**
     * Installs the content callback, then shows the ad.
     */
    public void showInterstitialAd(InterstitialAd mInterstitialAd, SailMainActivity sailMainActivity) {
        // Set before show so that this show's events reach it; each call replaces any callback set
        // earlier on the same ad.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d("admobs", "The ad was dismissed.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.d("admobs", "The ad failed to show.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.d("admobs", "The ad succes to show.");
            }
        });

        if (mInterstitialAd != null) {
            mInterstitialAd.show(sailMainActivity);
        }

    }
}
