package com.taltatia.sail.game.utils;

import android.content.Context;
import android.os.Vibrator;

import com.taltatia.sail.game.base.AppApplication;

/**
 * Vibration for taps and for the spinning wheel; each call does nothing when the player turned
 * shaking off.
 */
public class CommonUtils {

    /**
     * Looked up on each call through the application context.
     */
    private static Vibrator vibrator() {
        return (Vibrator) AppApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * One short vibration when on.
     */
    public static void setVibrator(boolean on) {
        if (on) {
            // One pulse of 50 ms.
            vibrator().vibrate(50);
        }
    }

    /**
     * A repeating vibration while on; false stops it.
     */
    public static void setConVibrator(boolean on) {
        if (on) {
            // No delay, 100 ms on, 200 ms off. Repeat index 0 loops the pattern until cancel.
            vibrator().vibrate(new long[]{0, 100, 200}, 0);
        } else {
            vibrator().cancel();
        }
    }
}
