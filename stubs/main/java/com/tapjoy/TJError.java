/*
 * Stand-in for the Tapjoy SDK: ad services are not rebuilt. It is never connected, so every
 * placement request fails.
 */
package com.tapjoy;

public class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
