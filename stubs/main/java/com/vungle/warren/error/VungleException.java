/*
 * Stand-in for the Vungle SDK: ad services are not rebuilt. It is never initialised, so playing
 * an ad answers with its error.
 */
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int VUNGLE_NOT_INTIALIZED = 9;

    private final int code;

    public VungleException(int code) {
        super("Vungle error " + code);
        this.code = code;
    }

    public int getExceptionCode() {
        return code;
    }
}
