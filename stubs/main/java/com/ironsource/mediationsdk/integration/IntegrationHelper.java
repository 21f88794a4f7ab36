/*
 * Stand-in for the IronSource SDK (ad services are not rebuilt): the integration check has no
 * adapters to check.
 */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        // Checks nothing.
        Log.i("IntegrationHelper", "stand-in SDK, no adapters to validate");
    }
}
