/*
 * Stand-in for the Tapjoy SDK: ad services are not rebuilt. It is never connected, so every
 * placement request fails.
 */
package com.tapjoy;

public class Tapjoy {
    public static boolean isConnected() {
        return false;
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(listener);
    }
}
