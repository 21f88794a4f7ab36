/*
 * Stand-in for the Tapjoy SDK: ad services are not rebuilt. It is never connected, so every
 * placement request fails.
 */
package com.tapjoy;

public class TJError {
}
