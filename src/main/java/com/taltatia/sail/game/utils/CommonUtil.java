package com.taltatia.sail.game.utils;

import android.app.Activity;

import com.taltatia.sail.game.response.AppConfigs;
import com.taltatia.sail.game.response.login.CurrentUserResponse;

import java.lang.ref.WeakReference;

/**
 * App-wide state: the server's base host, the remote config, the current user and the activity on
 * top.
 */
public class CommonUtil {
    /**
     * MMKV key of a host that overrides the one shipped in the xml resource.
     */
    public static final String Load_Host = "Load_Host";

    /**
     * userInfo is filled by LoginModel.getCurrentUser. Both fields are null until they are set.
     */
    public static AppConfigs appConfigs;
    public static CurrentUserResponse userInfo;

    /**
     * Null until set. The request models send nothing while it is null.
     */
    private static String baseHost;
    /**
     * Held weakly so a finished activity can still be collected. endCurrentActivity does nothing
     * once it is gone.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static String getBaseHost() {
        return baseHost;
    }

    public static void setBaseHost(String host) {
        baseHost = host;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * Finishes the activity on top.
     */
    public static void endCurrentActivity() {
        Activity activity = currentActivity.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
