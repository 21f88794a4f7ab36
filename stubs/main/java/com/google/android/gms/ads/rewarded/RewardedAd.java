/*
 * Stand-in for the Google Mobile Ads SDK: ad services are not rebuilt. Ads fill at once with no
 * network and call back on the main thread; a test's own call to RewardedAd.setNoFill makes
 * rewarded ads answer no-fill, and to RewardedAd.setSkipped has the user close them before the
 * reward.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A loaded rewarded ad; it can be shown once.
 */
public class RewardedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean noFill;
    private static boolean skipped;
    private FullScreenContentCallback callback;
    private boolean shown;

    private RewardedAd() {
    }

    public static void setNoFill(boolean value) {
        noFill = value;
    }

    public static void setSkipped(boolean value) {
        skipped = value;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        MAIN.post(() -> {
            if (noFill) {
                loadCallback.onAdFailedToLoad(new LoadAdError());
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        MAIN.post(() -> {
            if (shown) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
                return;
            }
            shown = true;
            callback.onAdShowedFullScreenContent();
            if (skipped) {
                callback.onAdDismissedFullScreenContent();
                return;
            }
            // The reward is always 1 "coins", unlike the SDK, whose reward comes from the ad
            // unit's settings.
            rewardListener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getType() {
                    return "coins";
                }
            });
            callback.onAdDismissedFullScreenContent();
        });
    }
}
