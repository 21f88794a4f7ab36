package com.taltatia.sail.game.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The device's maker, model and ANDROID_ID, which make up the login id.
 */
public class DeviceUtil {

    /**
     * Maker and model may contain spaces. Login replaces them before the value is sent.
     */
    public static String getDeviceFactory() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    /**
     * Never null: an empty string when the device has no id.
     */
    public static String getDeviceAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Callers can concatenate the result without a null check.
        return id == null ? "" : id;
    }
}
