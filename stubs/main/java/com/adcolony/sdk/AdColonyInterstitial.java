/*
 * Stand-in for the AdColony SDK: ad services are not rebuilt. Requests fill at once with no
 * network and call back on the main thread; a test's own call to setNoFill makes them answer
 * no-fill.
 */
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Opens, rewards and closes at once; no video plays as in the SDK.
     */
    public boolean show() {
        AdColony.MAIN.post(() -> {
            listener.onOpened(this);
            if (AdColony.rewardListener != null) {
                AdColony.rewardListener.onReward(new AdColonyReward());
            }
            listener.onClosed(this);
        });
        return true;
    }
}
