package com.taltatia.sail.game.adUtil;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.taltatia.sail.game.requested.AdvertRequest;
import com.taltatia.sail.game.ui.adUtil.AdvertModel;

/**
 * Registers the one global IronSource interstitial listener in its constructor, so getInstance
 * must run before any interstitial events matter.
 */
public class IntersVideoPlay  {

    private static IntersVideoPlay inst;

    /**
     * The first call builds the instance and registers the listener. Later calls return that same
     * instance.
     */
    public static IntersVideoPlay getInstance() {
        if (inst == null) {
            inst = new IntersVideoPlay();
        }
        return inst;
    }

    private Activity mActivity;
    private RelativeLayout mRelativeLayout;
    /**
     * The last placement passed to play. Reports use this value, so a click or close is attributed
     * to the most recent play call.
     */
    private String adView;

    /**
     * Public, so a direct new also registers a listener and replaces the one set by the shared
     * instance.
     */
    public IntersVideoPlay() {
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
            }

            /**
             * Invoked when the Interstitial Ad Unit has opened. This is the impression indication.
             */
            @Override
            public void onInterstitialAdOpened() {
            }

            /**
             * Invoked when the ad fails to show.
             * @param error - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }

            /**
             * Invoked when end user clicked on the interstitial ad.
             */
            @Override
            public void onInterstitialAdClicked() {
                // Each click builds its own request and sends it through the shared AdvertModel.
                AdvertRequest advertRequest = new AdvertRequest();
                advertRequest.setAdvertiser(AdvertiserEnum.IronSource.name);
                // IronSource interstitials carry no per-placement id or event id, so both are
                // reported as empty strings.
                advertRequest.setAdvertid("");
                // The field is read when the event fires, so a play call made after this show
                // would relabel the report.
                advertRequest.setAdvertview(adView);
                advertRequest.setMode("click");
                advertRequest.setType("inters");
                advertRequest.setEventid("");
                AdvertModel.getInstance().adReport(advertRequest);
            }

            /**
             * Invoked when the interstitial ad closed and the user goes back to the application screen.
             */
            @Override
            public void onInterstitialAdClosed() {
                Log.i("TAG", "onInterstitialAdClosed-----close");
                // Starts loading the next interstitial so the following play can find one ready.
                IronSource.loadInterstitial();
                // Built after the next load is requested, so a failed report does not hold up that
                // load.
                AdvertRequest advertRequest = new AdvertRequest();
                advertRequest.setAdvertiser(AdvertiserEnum.IronSource.name);
                advertRequest.setAdvertid("");
                advertRequest.setAdvertview(adView);
                // The close event is what gets reported as a "show".
                advertRequest.setMode("show");
                advertRequest.setType("inters");
                advertRequest.setEventid("");
                AdvertModel.getInstance().adReport(advertRequest);
            }

            /**
             * Invoked when Interstitial ad failed to load.
             * @param error - An object which represents the reason of loadInterstitial failure.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // Only logged. This listener requests no new load after a failure.
                Log.i("IronSourceError" , "onInterstitialAdLoadFailed-----" + error.getErrorMessage());

            }

            /**
             * Invoked when the interstitial ad was shown successfully.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
            }
        });

    }

    /**
     * Does nothing when no interstitial is ready; the caller gets no signal.
     */
    public void play(Activity activity,String adview){
        mActivity = activity;
        // Set before showing so that the click and close reports carry this placement.
        adView=adview;
        Log.i("TAG","play:======="+IronSource.isInterstitialReady());
        // When no ad is ready, nothing is shown and no load is requested here.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }

}
