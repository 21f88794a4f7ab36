/*
 * Plays a Unity Ads video for an ad slot, either at once if the SDK is ready or later when it
 * signals readiness. play resolves the placement from UnityAdvertId, clears the per-play flags,
 * tries to show and then registers a listener; the isReady flag keeps the two show paths from both
 * firing. A finished or skipped ad produces a show report for the shared state listener. Errors go
 * to the fail listener, whose next advertiser is Vungle.
 */
package com.taltatia.sail.game.adUtil;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.taltatia.sail.game.requested.AdvertRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityVideoPlay extends VideoPlayBase{
    public String myPlacementId="YOUR_UNITY_PLACEMENT_ID";
    private boolean isReady;
    private static UnityVideoPlay inst;
    public static UnityVideoPlay getInstance(){
        if(inst==null){
            inst=new UnityVideoPlay();
        }
        return inst;
    }

    @Override
    protected AdvertiserEnum getAdvertiserEnum() {
        return AdvertiserEnum.UnityAds;
    }

    @Override
    public AdvertiserEnum failNext() {
        return AdvertiserEnum.Vungle;
    }

    @Override
    public void play(Activity activity,  RelativeLayout mRelativeLayout, String adview, String eventid) {
        UnityAdvertId unityAdvertId=UnityAdvertId.getByName(adview);

        advertid=unityAdvertId.id;
        this.adview=adview;
        this.eventid=eventid;
        // Both flags are reset on each play, since this singleton is reused across calls.
        isReady=false;
        isShow=false;
        UnityAds.setDebugMode(true);
        if(UnityAds.isReady()){
            UnityAds.show(activity, unityAdvertId.id);
            isReady=true;
            if(mRelativeLayout!=null){
                mRelativeLayout.setVisibility(View.GONE);
            }
        }else{
            if(fail!=null){
                fail.onFail();
            }
        }
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                // Shows here only if the immediate path above has not already shown the ad.
                if(!isReady) {
                    if (UnityAds.isReady()) {
                        UnityAds.show(activity, unityAdvertId.id);
                        isReady = true;
                        if(mRelativeLayout!=null){
                            mRelativeLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                // An errored finish state reports nothing; the listener removes itself either way,
                // so later ads do not reach it.
                if (result == UnityAds.FinishState.COMPLETED || result == UnityAds.FinishState.SKIPPED) {
                    AdvertRequest request = onPlayCompleted();
                    if (videoAdPlayState != null) {
                        videoAdPlayState.onCompleted(request);
                    }
                }
                UnityAds.removeListener(this);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                Log.i("TAG", "onUnityAdsError------"+message);
                if(fail!=null){
                    fail.onFail();
                }
            }
        });
    }
}
