/*
 * Stand-in for the Vungle SDK: ad services are not rebuilt. It is never initialised, so playing
 * an ad answers with its error.
 */
package com.vungle.warren.error;

public class VungleException extends Exception {
}
