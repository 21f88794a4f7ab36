/*
 * Stand-in for the Google Mobile Ads SDK: ad services are not rebuilt. Ads fill at once with no
 * network and call back on the main thread; a test's own call to RewardedAd.setNoFill makes
 * rewarded ads answer no-fill.
 */
package com.google.android.gms.ads;

public class AdError {
}
