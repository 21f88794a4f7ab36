/*
 * Stand-in for the Unity Ads SDK: ad services are not rebuilt. It is never ready, and showing
 * answers with an error.
 */
package com.unity3d.ads;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED
    }

    private static final Set<IUnityAdsListener> LISTENERS = new LinkedHashSet<>();

    public static void setDebugMode(boolean debugMode) {
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(Activity activity, String placementId) {
        for (IUnityAdsListener listener : LISTENERS.toArray(new IUnityAdsListener[0])) {
            listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not initialized");
        }
    }

    public static void addListener(IUnityAdsListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        LISTENERS.remove(listener);
    }
}
