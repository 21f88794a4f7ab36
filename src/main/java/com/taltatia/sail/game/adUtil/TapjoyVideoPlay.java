/*
 * Shows Tapjoy placement content for an ad slot, with two entry points. The four-argument play
 * wires a listener that shows content when a request succeeds and turns dismiss and click events
 * into reports for the shared VideoPlayBase state listener. Missing content, a failed request or a
 * disconnected SDK calls the fail listener, so the controller can move on to UnityAds. The
 * no-argument play requests a separate placement and only shows it when ready, with no reporting
 * or failure path. Both request content only while Tapjoy reports it is connected.
 */
package com.taltatia.sail.game.adUtil;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.taltatia.sail.game.requested.AdvertRequest;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

public class TapjoyVideoPlay extends VideoPlayBase{
    private static TapjoyVideoPlay inst;
    public static TapjoyVideoPlay getInstance(){
        if(inst==null){
            inst=new TapjoyVideoPlay();
        }
        return inst;
    }
    @Override
    protected AdvertiserEnum getAdvertiserEnum() {
        return AdvertiserEnum.Tapjoy;
    }

    @Override
    public AdvertiserEnum failNext() {
        return AdvertiserEnum.UnityAds;
    }

    @Override
    public void play(Activity activity, RelativeLayout mRelativeLayout, String adview, String eventid) {
        this.adview=adview;
        this.eventid=eventid;
        // The listener is registered with the placement before requestContent runs below, so the
        // outcome of the request reaches it.
        TJPlacement tjPlacement=Tapjoy.getPlacement("Tapdaq Interstitial", new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement tjPlacement) {
                // A successful request can still carry no content; that case counts as a failure,
                // just like a request error.
                if(tjPlacement.isContentAvailable()){
                    tjPlacement.showContent();
                    if(mRelativeLayout!=null){
                        mRelativeLayout.setVisibility(View.GONE);
                    }
                } else {
                    //No ads  unavailable
                    if(fail!=null){
                        fail.onFail();
                    }
                }
            }

            @Override
            public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
                if(fail!=null){
                    fail.onFail();
                }
            }

            @Override
            public void onContentReady(TJPlacement tjPlacement) {

            }

            @Override
            public void onContentShow(TJPlacement tjPlacement) {

            }

            // Dismissal is the completion signal here; onPlayCompleted returns null when isShow is
            // already true.
            @Override
            public void onContentDismiss(TJPlacement tjPlacement) {
                AdvertRequest request = onPlayCompleted();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onCompleted(request);
                }
            }

            @Override
            public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {

            }

            @Override
            public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {

            }

            @Override
            public void onClick(TJPlacement tjPlacement) {
                AdvertRequest request = onClickedAd();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onClick(request);
                }
            }
        });
        // When connected, the layout is hidden as soon as the request is sent, before any content
        // arrives.
        if(Tapjoy.isConnected()){
            tjPlacement.requestContent();
            if(mRelativeLayout!=null){
                mRelativeLayout.setVisibility(View.GONE);
            }
        }else{
            if(fail!=null){
                fail.onFail();
            }
        }

    }
    /**请求Tapjoy插屏，内容就绪后展示*/
    public  void play() {
        // This placement uses its own name and listener; nothing here touches the fail or state
        // listeners.
        TJPlacement tjPlacement=Tapjoy.getPlacement("TapdaqInterstitial", new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement tjPlacement) {
            }

            @Override
            public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
            }

            @Override
            public void onContentReady(TJPlacement tjPlacement) {
                // Shows only once the content-ready callback confirms that the content is ready.
                if(tjPlacement.isContentReady()){
                    tjPlacement.showContent();
                }
            }

            @Override
            public void onContentShow(TJPlacement tjPlacement) {

            }

            @Override
            public void onContentDismiss(TJPlacement tjPlacement) {

            }

            @Override
            public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {

            }

            @Override
            public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {

            }

            @Override
            public void onClick(TJPlacement tjPlacement) {

            }
        });


        // When Tapjoy is not connected this method does nothing.
        if(Tapjoy.isConnected()){
           tjPlacement.requestContent();
        }

    }
}
