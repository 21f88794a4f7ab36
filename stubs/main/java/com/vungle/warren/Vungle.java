/*
 * Stand-in for the Vungle SDK: ad services are not rebuilt. It is never initialised, so playing
 * an ad answers with its error.
 */
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public class Vungle {
    public static void playAd(String placementId, AdConfig settings, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(placementId, new VungleException()));
    }
}
