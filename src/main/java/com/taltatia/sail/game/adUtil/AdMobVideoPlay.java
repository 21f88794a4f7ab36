/*
 * Plays an AdMob rewarded ad for a game placement and reports the result through state inherited
 * from VideoPlayBase. play can only show an ad after rewardAdLoad has loaded one into rewardedAd;
 * with none loaded it calls the fail callback instead, and failNext returns IronSource.
 * showRewardedAdLoaded installs the content callback and an earned-reward listener, then shows the
 * ad. Each dismissal and each show failure starts a new load, so a later play can find rewardedAd
 * set, and the earned flag decides whether a dismissal reports completion or failure.
 */
package com.taltatia.sail.game.adUtil;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.taltatia.sail.game.requested.AdvertRequest;

public class AdMobVideoPlay extends VideoPlayBase {

    private static AdMobVideoPlay inst;

    public static AdMobVideoPlay getInstance() {
        if (inst == null) {
            inst = new AdMobVideoPlay();
        }
        return inst;
    }

    @Override
    protected AdvertiserEnum getAdvertiserEnum() {
        return AdvertiserEnum.Admob;
    }

    @Override
    public AdvertiserEnum failNext() {
        return AdvertiserEnum.IronSource;
    }


    /**
     * Set only by a successful load and cleared once the ad is shown, fails to show or fails to
     * load, so each loaded ad is shown at most once.
     */
    private RewardedAd rewardedAd;
    /**
     * Set true by the reward listener and read on dismissal to choose between onCompleted and
     * onFailed.
     */
    private boolean earned;


    @Override
    public void play(Activity activity, RelativeLayout mRelativeLayout, String adview, String eventid) {

        // The placement's ad id is looked up in VungleAdvertId and stored in the inherited
        // advertid.
        VungleAdvertId vungleAdvertId = VungleAdvertId.getByName(adview);

        advertid = vungleAdvertId.id;
        this.adview = adview;
        this.eventid = eventid;
        mActivity = activity;
        isShow = false;

        if (rewardedAd != null) {
            showRewardedAdLoaded(activity);
            if (mRelativeLayout != null) {
                mRelativeLayout.setVisibility(View.GONE);
            }
        } else {
            if (fail != null) {
                fail.onFail();
            }

            if (mRelativeLayout != null) {
                mRelativeLayout.setVisibility(View.GONE);
            }
        }
    }


    public void rewardAdLoad(Activity activity) {
        // Loading is asynchronous and rewardedAd keeps its old value until a callback fires, so a
        // play made before onAdLoaded takes the fail branch.
        RewardedAd.load(activity, "YOUR_ADMOB_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        rewardedAd = null;
                    }
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd loadedAd) {
                        rewardedAd = loadedAd;
                    }
                });
    }


    public void showRewardedAdLoaded(Activity activity) {
        // Cleared before every show because the single instance is reused; a true left over from
        // an earlier view would make an unrewarded dismissal count as completed.
        earned = false;
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed; closed before the reward was
                // earned, the play counts as failed.
                rewardAdLoad(activity);
                if (!earned) {
                    if (videoAdPlayState != null) {
                        videoAdPlayState.onFailed();
                    }
                    return;
                }
                AdvertRequest advertRequest = onPlayCompleted();
                if (videoAdPlayState != null) {
                    videoAdPlayState.onCompleted(advertRequest);
                }
            }
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                rewardedAd = null;
                // rewardedAd is cleared before reloading so no later play can reach the ad that
                // just failed to show.
                rewardAdLoad(activity);
                if (fail != null) {
                    fail.onFail();
                }
            }
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                rewardedAd = null;
            }
        });

        OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                int rewardAmount = rewardItem.getAmount();
                String rewardType = rewardItem.getType();
                earned = true;
            }
        };
        // The content callback is installed first so it covers this show; rewardedAd must be
        // non-null here, which play checks before calling this method.
        rewardedAd.show(activity, onUserEarnedRewardListener);

    }

}
