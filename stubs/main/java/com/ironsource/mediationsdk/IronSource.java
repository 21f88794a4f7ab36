/*
 * Stand-in for the IronSource SDK: ad services are not rebuilt. After init it fills at once and
 * plays with no network, calling its listeners in their order on the main thread; a test's own
 * call to setNoFill makes it answer no-fill, and setClick makes each shown ad report a click.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Fills only after init and while setNoFill is off. Otherwise each load or show posts an
 * IronSourceError to its listener. Rewarded and interstitial listeners are taken at call time.
 */
public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, BANNER
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean initialized;
    private static boolean noFill;
    private static boolean click;
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;

    public static void setNoFill(boolean value) {
        noFill = value;
    }

    public static void setClick(boolean value) {
        click = value;
    }

    private static boolean fills() {
        return initialized && !noFill;
    }

    private static IronSourceError noFillError() {
        return new IronSourceError(initialized ? "No ads to show" : "IronSource is not initialized");
    }

    /**
     * Ignores the app key and ad units, unlike IronSource, which initializes only the listed units
     * for that key.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        initialized = true;
    }

    /**
     * This device has no advertising id.
     */
    public static String getAdvertiserId(Context context) {
        // Always returns an empty string, unlike IronSource, which returns the device's
        // advertising id when one is available.
        return "";
    }

    public static void setUserId(String userId) {
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return fills();
    }

    public static void showRewardedVideo() {
        RewardedVideoListener listener = rewardedVideoListener;
        if (!fills()) {
            MAIN.post(() -> listener.onRewardedVideoAdShowFailed(noFillError()));
            return;
        }
        Placement placement = new Placement("DefaultRewardedVideo", "coins", 1);
        MAIN.post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
            if (click) {
                listener.onRewardedVideoAdClicked(placement);
            }
            listener.onRewardedVideoAdRewarded(placement);
            listener.onRewardedVideoAdClosed();
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        InterstitialListener listener = interstitialListener;
        MAIN.post(() -> {
            if (fills()) {
                listener.onInterstitialAdReady();
            } else {
                listener.onInterstitialAdLoadFailed(noFillError());
            }
        });
    }

    public static boolean isInterstitialReady() {
        return fills();
    }

    public static void showInterstitial() {
        InterstitialListener listener = interstitialListener;
        if (!fills()) {
            MAIN.post(() -> listener.onInterstitialAdShowFailed(noFillError()));
            return;
        }
        MAIN.post(() -> {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            if (click) {
                listener.onInterstitialAdClicked();
            }
            listener.onInterstitialAdClosed();
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        MAIN.post(() -> {
            if (fills()) {
                banner.showAd();
                banner.getBannerListener().onBannerAdLoaded();
            } else {
                banner.getBannerListener().onBannerAdLoadFailed(noFillError());
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            Log.i("IronSource", "banner destroyed");
            banner.removeAllViews();
        }
    }
}
