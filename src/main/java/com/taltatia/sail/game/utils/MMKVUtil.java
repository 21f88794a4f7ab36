package com.taltatia.sail.game.utils;

import com.tencent.mmkv.MMKV;

/**
 * Key-value storage of tokens, flags and settings, over MMKV's default instance.
 */
public class MMKVUtil {

    /**
     * Keys are matched exactly, trailing spaces included.
     */
    public static void encode(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void encode(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Returns null when the key was never stored.
     */
    public static String decodeString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    /**
     * False when the key was never stored.
     */
    public static boolean decodeBoolean(String key) {
        return MMKV.defaultMMKV().decodeBool(key, false);
    }

    public static void removeKey(String key) {
        // Later reads behave as if the key was never stored.
        MMKV.defaultMMKV().removeValueForKey(key);
    }
}
