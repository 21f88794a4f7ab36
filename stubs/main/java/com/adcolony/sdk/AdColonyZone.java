/*
 * Stand-in for the AdColony SDK: ad services are not rebuilt. Requests fill at once with no
 * network and call back on the main thread; a test's own call to setNoFill makes them answer
 * no-fill.
 */
package com.adcolony.sdk;

public class AdColonyZone {
}
