/*
 * Stand-in for the Tapjoy SDK: ad services are not rebuilt. It is never connected, so every
 * placement request fails.
 */
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    private final TJPlacementListener listener;

    TJPlacement(TJPlacementListener listener) {
        this.listener = listener;
    }

    public void requestContent() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestFailure(this, new TJError()));
    }

    public boolean isContentAvailable() {
        return false;
    }

    public boolean isContentReady() {
        return false;
    }

    /**
     * Does nothing; no content ever shows.
     */
    public void showContent() {
    }
}
