/*
 * Places banner ads into a container supplied by the caller, either as an AdMob AdView or as an
 * IronSource banner layout. The two entry points are independent. loadBanner builds and loads an
 * AdMob banner. createAndLoadBanner adds a banner created by the caller, pins it to the bottom,
 * and makes the container visible only once that banner has loaded.
 */
package com.taltatia.sail.game.adUtil;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class BannerUtils {
    private static BannerUtils inst;

    public static BannerUtils getInstance() {
        if (inst == null) {
            inst = new BannerUtils();
        }
        return inst;
    }

    /**
     * Holds only the latest AdMob banner; each loadBanner call replaces it and adds another view
     * to the same container.
     */
    private AdView adView;

    public void loadBanner(Activity activity, FrameLayout adContainerView) {
        adView = new AdView(activity);
        adContainerView.addView(adView);
        // Size and unit id are set after the view is added but before loadAd, which needs both.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        adView.loadAd(new AdRequest.Builder().build());

    }

    public void createAndLoadBanner(IronSourceBannerLayout banner, FrameLayout bannerContainer) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        // The int argument is the child index, and MATCH_PARENT is -1, which appends the banner
        // after any existing children; width and gravity come from layoutParams.
        bannerContainer.addView(banner, FrameLayout.LayoutParams.MATCH_PARENT, layoutParams);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                // Container visibility changes only here; a failed load just logs and leaves the
                // container as it was.
                bannerContainer.setVisibility(View.VISIBLE);
                Log.i("Iron", "onBannerAdLoaded------");
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                Log.i("Iron", "onBannerAdLoadFailed:-----"+error);
            }

            @Override
            public void onBannerAdClicked() {
            }

            @Override
            public void onBannerAdScreenPresented() {
            }

            @Override
            public void onBannerAdScreenDismissed() {
            }

            @Override
            public void onBannerAdLeftApplication() {
            }
        });
        // The listener is attached before loading so the loaded or failed callback has a receiver.
        IronSource.loadBanner(banner);
    }

}
