/*
 * Stand-in for the Mintegral SDK: ad services are not rebuilt. Videos load at once with no
 * network and call back on the main thread; a test's own call to setNoFill makes them fail to
 * load.
 */
package com.mintegral.msdk.out;

public interface RewardVideoListener {
    void onLoadSuccess(String unitId, String adsourceid);

    void onVideoLoadSuccess(String unitId, String adsourceid);

    void onVideoLoadFail(String errorMsg);

    void onAdShow();

    void onAdClose(boolean finished, String adsourceid, float estimatedmsg);

    void onShowFail(String errorMsg);

    void onVideoAdClicked(String unitId, String adsourceid);

    void onVideoComplete(String unitId, String adsourceid);

    void onEndcardShow(String unitId, String adsourceid);
}
