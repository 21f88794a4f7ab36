/*
 * Stand-in for the Google Mobile Ads SDK: ad services are not rebuilt. Ads fill at once with no
 * network and call back on the main thread; a test's own call to RewardedAd.setNoFill makes
 * rewarded ads answer no-fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner that shows a plain label once its ad has loaded.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Without setAdSize this throws later, inside the post; the SDK throws at loadAd.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView label = new TextView(getContext());
            label.setText("Ad " + adUnitId);
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(Color.DKGRAY);
            label.setGravity(Gravity.CENTER);
            float density = getResources().getDisplayMetrics().density;
            addView(label, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density), Gravity.CENTER));
        });
    }
}
