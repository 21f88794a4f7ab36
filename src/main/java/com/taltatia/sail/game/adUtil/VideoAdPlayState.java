/*
 * Outcome callbacks for the caller; the request passed to onCompleted or onClick may be null.
 */
package com.taltatia.sail.game.adUtil;

import com.taltatia.sail.game.requested.AdvertRequest;

/**
 * 广告播放状态
 */
public interface VideoAdPlayState {
    void onCompleted(AdvertRequest request);
    void onClick(AdvertRequest request);
    void onNoReady();
    void onFailed();
}
