/*
 * Callback a player invokes when its ad fails to load or show.
 */
package com.taltatia.sail.game.adUtil;

/**
 * 播放视频失败，尝试继续播放
 */
public interface VideoAdPlayFail {
    void onFail();
}
