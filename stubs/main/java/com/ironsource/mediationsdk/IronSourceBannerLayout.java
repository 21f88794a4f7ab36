/*
 * Stand-in for the IronSource SDK (ad services are not rebuilt): a banner that shows a plain
 * label once loaded.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * IronSource.loadBanner calls showAd when the ad fills. showAd adds a centered label sized from
 * the ISBannerSize dp values times the screen density.
 */
public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private BannerListener bannerListener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    BannerListener getBannerListener() {
        return bannerListener;
    }

    void showAd() {
        TextView label = new TextView(getContext());
        label.setText("Ad " + size.getDescription());
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        addView(label, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density), Gravity.CENTER));
    }
}
