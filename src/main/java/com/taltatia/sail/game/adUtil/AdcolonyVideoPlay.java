/*
 * Plays an AdColony interstitial for a game placement, requesting the ad on demand instead of
 * using a preloaded one. play resolves the placement to a zone id, and the request listener drives
 * the rest. A filled request is shown at once and an unfilled one calls the fail callback. A close
 * reports completion and a click reports a click through videoAdPlayState. failNext returns
 * IronSource.
 */
package com.taltatia.sail.game.adUtil;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.taltatia.sail.game.requested.AdvertRequest;

public class AdcolonyVideoPlay extends VideoPlayBase {

    private final String TAG = "AdColonyDemo";
    public AdcolonyVideoPlay(){

    }

    private static AdcolonyVideoPlay inst;

    public static AdcolonyVideoPlay getInstance() {
        if (inst == null) {
            inst = new AdcolonyVideoPlay();
        }
        return inst;
    }

    @Override
    protected AdvertiserEnum getAdvertiserEnum() {
        return AdvertiserEnum.AdColony;
    }

    @Override
    public AdvertiserEnum failNext() {
        return AdvertiserEnum.IronSource;
    }


    @Override
    public void play(Activity activity, RelativeLayout mRelativeLayout, String adview, String eventid) {
        // Unknown or null placements resolve to Vother's zone, so the id passed to
        // requestInterstitial is never null.
        AdColonyAdvertId ironAdvertId = AdColonyAdvertId.getByName(adview);

        advertid = ironAdvertId.id;
        this.adview = adview;
        this.eventid = eventid;
        isShow = false;

        AdColony.requestInterstitial(ironAdvertId.id, new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                // The ad is shown as soon as the request is filled, and the overlay is hidden only
                // then; an unfilled request leaves the overlay visible.
                adColonyInterstitial.show();
                if (mRelativeLayout != null) {
                    mRelativeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                if (fail != null) {
                    fail.onFail();
                }
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                // A close counts as completion with no reward check, unlike the AdMob path, which
                // needs an earned reward before it reports completion.
                AdvertRequest advertRequest = onPlayCompleted();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onCompleted(advertRequest);
                }
            }

            @Override
            public void onClicked(AdColonyInterstitial ad) {
                AdvertRequest advertRequest = onClickedAd();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onClick(advertRequest);
                }
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Passing this re-requests the same zone with the same listener, so an expiring ad
                // is replaced and, once filled, shown through onRequestFilled.
                AdColony.requestInterstitial( ironAdvertId.id, this);
            }
        });

        AdColony.setRewardListener(new AdColonyRewardListener() {
            @Override
            public void onReward(AdColonyReward adColonyReward) {
            }
        });
    }



}
