/*
 * Plays a Mintegral rewarded video for one ad slot and reports its outcome through the state and
 * fail listeners inherited from VideoPlayBase. play records the slot, event and activity, creates
 * a new handler, attaches a listener and starts a load; the ad is shown only from the load-success
 * callback. Load or show errors go to the controller's fail listener, which tries the advertiser
 * named by failNext. Close and click events become show and click reports.
 */
package com.taltatia.sail.game.adUtil;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.taltatia.sail.game.requested.AdvertRequest;

public class MIntegralVideoPlay extends VideoPlayBase {
    private static MIntegralVideoPlay inst;
    public static MIntegralVideoPlay getInstance(){
        if(inst==null){
            inst=new MIntegralVideoPlay();
        }
        return inst;
    }

    @Override
    protected AdvertiserEnum getAdvertiserEnum() {
        return AdvertiserEnum.Mintegral;
    }

    @Override
    public AdvertiserEnum failNext() {
        return AdvertiserEnum.IronSource;
    }

    @Override
    public void play(Activity mActivity, RelativeLayout mRelativeLayout, String adview, String eventid){
        // The Mintegral unit id for this slot comes from MIntegralAdvertId by the adview name, and
        // it is sent in both kinds of report.
        advertid=MIntegralAdvertId.getByName(adview).id;
        this.adview=adview;
        this.eventid=eventid;
        this.mActivity=mActivity;
        // Resetting isShow lets onPlayCompleted build a fresh report for this play; without it a
        // second play on the singleton would report nothing.
        isShow=false;
        // Each play builds its own handler, and the listener below is attached only to that
        // handler.
        MTGRewardVideoHandler mMTGRewardVideoHandler=new MTGRewardVideoHandler(mActivity,"YOUR_MINTEGRAL_PLACEMENT_ID", "YOUR_MINTEGRAL_UNIT_ID");
        mMTGRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onLoadSuccess(String unitId, String adsourceid) {
            }

            @Override
            public void onVideoLoadSuccess(String unitId, String adsourceid) {
                // Shows only when the handler reports ready; the layout passed in is hidden once
                // show has been called.
                if (mMTGRewardVideoHandler.isReady()) {
                    mMTGRewardVideoHandler.show(adsourceid);
                    if(mRelativeLayout!=null){
                        mRelativeLayout.setVisibility(View.GONE);
                    }
                }
                Log.e("MTGReward", "onVideoLoadSuccess: " + (TextUtils.isEmpty(unitId) ? "" : unitId) + "  " + adsourceid + "----" + mMTGRewardVideoHandler.isReady());
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                Log.e("MTGReward", "onVideoLoadFail errorMsg:" + errorMsg);
                if (fail != null) {
                    fail.onFail();
                }
            }

            @Override
            public void onVideoComplete(String unitId, String adsourceid) {

            }

            @Override
            public void onEndcardShow(String unitId, String adsourceid) {

            }

            @Override
            public void onShowFail(String errorMsg) {
                if (fail != null) {
                    fail.onFail();
                }
            }

            @Override
            public void onAdShow() {

            }

            // Completion is reported on close whether or not finished is true; onPlayCompleted
            // returns null if this play was already reported.
            @Override
            public void onAdClose(boolean finished, String adsourceid, float estimatedmsg) {
                AdvertRequest request = onPlayCompleted();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onCompleted(request);
                }
            }

            @Override
            public void onVideoAdClicked(String unitId, String adsourceid) {
                AdvertRequest request = onClickedAd();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onClick(request);
                }
            }
        });
        // Loading starts only after the listener is set, so the load callbacks reach it.
        mMTGRewardVideoHandler.load();

    }
}
