/*
 * Stand-in for the Mintegral SDK: ad services are not rebuilt. Videos load at once with no
 * network and call back on the main thread; a test's own call to setNoFill makes them fail to
 * load.
 */
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MTGRewardVideoHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean noFill;
    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MTGRewardVideoHandler(Context context, String placementId, String unitId) {
        this.unitId = unitId;
    }

    public static void setNoFill(boolean value) {
        noFill = value;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            if (noFill) {
                listener.onVideoLoadFail("no fill");
                return;
            }
            ready = true;
            listener.onLoadSuccess(unitId, "stand-in");
            listener.onVideoLoadSuccess(unitId, "stand-in");
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(String rewardId) {
        if (!ready) {
            MAIN.post(() -> listener.onShowFail("video not ready"));
            return;
        }
        ready = false;
        // Always reports the video finished and never a click; the real SDK reports what the user
        // did.
        MAIN.post(() -> {
            listener.onAdShow();
            listener.onVideoComplete(unitId, rewardId);
            listener.onEndcardShow(unitId, rewardId);
            listener.onAdClose(true, rewardId, 1f);
        });
    }
}
