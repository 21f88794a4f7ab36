/*
 * Plays a Vungle video for an ad slot and reports its outcome to the listeners held by
 * VideoPlayBase. play stores the slot's placement id from VungleAdvertId, the slot and the event,
 * clears isShow, and then hands off to playvideo. playvideo calls the SDK and routes its
 * callbacks: start hides the layout, the single-argument end reports a show, a click reports a
 * click, and an error calls the fail listener, whose next advertiser is IronSource.
 */
package com.taltatia.sail.game.adUtil;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.taltatia.sail.game.requested.AdvertRequest;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleVideoPlay extends VideoPlayBase {
    private static VungleVideoPlay inst;

    public static VungleVideoPlay getInstance() {
        if (inst == null) {
            inst = new VungleVideoPlay();
        }
        return inst;
    }

    @Override
    protected AdvertiserEnum getAdvertiserEnum() {
        return AdvertiserEnum.Vungle;
    }

    @Override
    public AdvertiserEnum failNext() {
        return AdvertiserEnum.IronSource;
    }

    @Override
    public void play(Activity activity, RelativeLayout mRelativeLayout,String adview, String eventid) {
        advertid = VungleAdvertId.getByName(adview).id;
        this.adview = adview;
        this.eventid = eventid;
        // Cleared so this reused singleton can report a show for the new play.
        isShow = false;
        playvideo(mRelativeLayout);
    }

    public void playvideo(  RelativeLayout mRelativeLayout) {
        Vungle.playAd("YOUR_VUNGLE_PLACEMENT_VBERTH", new AdConfig(), new PlayAdCallback() {
            @Override
            public void onAdStart(String id) {
                // The layout is hidden only once the ad actually starts, not when playback is
                // requested.
                if(mRelativeLayout!=null){
                    mRelativeLayout.setVisibility(View.GONE);
                }
            }

            // This three-argument end callback does nothing; completion is reported only from the
            // single-argument version below.
            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

            }

            @Override
            public void onAdEnd(String id) {
                AdvertRequest request = onPlayCompleted();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onCompleted(request);
                }
            }

            @Override
            public void onAdClick(String id) {
                AdvertRequest request = onClickedAd();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onClick(request);
                }
            }

            @Override
            public void onAdRewarded(String id) {

            }

            @Override
            public void onAdLeftApplication(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {
                if(fail!=null){
                    fail.onFail();
                }
            }

            @Override
            public void onAdViewed(String id) {

            }
        });
    }
}
