/*
 * Plays IronSource rewarded videos for a game placement and passes the outcomes to the listener
 * held in VideoPlayBase. The constructor registers one rewarded-video listener with the IronSource
 * SDK, so the single instance receives those events, and creating another instance would replace
 * its listener. play records the placement, then shows a video if one is available; otherwise it
 * calls the fail callback and logs a Firebase event. Show failures take the same path. Close and
 * end both report completion, a click reports a click, and failNext returns Mintegral.
 */
package com.taltatia.sail.game.adUtil;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.requested.AdvertRequest;

public class IronSrcVideoPlay extends VideoPlayBase {

    private static IronSrcVideoPlay inst;


    public static IronSrcVideoPlay getInstance() {
        if (inst == null) {
            inst = new IronSrcVideoPlay();
        }
        return inst;
    }

    @Override
    protected AdvertiserEnum getAdvertiserEnum() {
        return AdvertiserEnum.IronSource;
    }

    @Override
    public AdvertiserEnum failNext() {
        return AdvertiserEnum.Mintegral;
    }

    private RelativeLayout mRelativeLayout;

    public IronSrcVideoPlay() {
        // The same listener serves every placement, so each callback reads whatever adview,
        // eventid and advertid the latest play set.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // A completion report is sent on close and also on ad end. One view can therefore
                // produce two onCompleted calls.
                AdvertRequest advertRequest = onPlayCompleted();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onCompleted(advertRequest);
                }
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean b) {
                Log.i("Ironsrc","onRewardedVideoAvailabilityChanged--1-------"+b);
            }


            @Override
            public void onRewardedVideoAdStarted() {
            }

            @Override
            public void onRewardedVideoAdEnded() {
                Log.i("Ironsrc","onRewardedVideoAdClosed---end");
                // mActivity is set only by play, so an end or click event that arrives before any
                // play is ignored.
                if(mActivity==null)return;

                AdvertRequest advertRequest = onPlayCompleted();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onCompleted(advertRequest);
                }
            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                Log.i("Ironsrc","onRewarde-------"+placement);
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError error) {
                Log.i("Ironsrc","onRewardedVideoAdShowFailed-------"+error.getErrorMessage());
                // A show failure takes the same route as an unavailable video: the fail callback
                // first, then a Firebase event, here with source "sourceFailed".
                if (fail != null) {
                    fail.onFail();
                }
                Bundle payload = new Bundle();
                payload.putString("source", "sourceFailed");
                FirebaseAnalytics.getInstance(AppApplication.getInstance()).logEvent("Ironsource" , payload);
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {
                if(mActivity==null)return;

                AdvertRequest advertRequest = onClickedAd();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onClick(advertRequest);
                }
            }
        });
    }


    @Override
    public void play(Activity activity, RelativeLayout mRelativeLayout, String adview, String eventid) {

        // Unknown placements resolve to Vother, whose id is "Vother"; that id goes into advertid
        // while adview keeps the raw name.
        IronAdvertId ironAdvertId = IronAdvertId.getByName(adview);

        advertid = ironAdvertId.id;
        this.adview = adview;
        this.eventid = eventid;
        mActivity = activity;
        isShow = false;

        Log.i("Ironsrc","onRewardedVideoAvailabilityChanged-------"+IronSource.isRewardedVideoAvailable());

        // Availability is checked at call time, and showRewardedVideo is called with no placement,
        // so the mapped id is only recorded and never passed to the SDK.
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo();
            // The overlay is hidden only when a video is shown; the unavailable branch leaves it
            // visible.
            if (mRelativeLayout != null) {
                mRelativeLayout.setVisibility(View.GONE);
            }
        } else {
            if (fail != null) {
                fail.onFail();
            }
            Bundle payload = new Bundle();
            payload.putString("Changed", "NoChanged");
            FirebaseAnalytics.getInstance(AppApplication.getInstance()).logEvent("VideoChanged" , payload);
        }

    }

}
