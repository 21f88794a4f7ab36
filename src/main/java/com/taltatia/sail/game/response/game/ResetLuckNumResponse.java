package com.taltatia.sail.game.response.game;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * Reply of adding spins: the new count and whether a spin can start.
 */
public class ResetLuckNumResponse extends BaseResponse {
    /**
     * Replaces the rucknum from the last LuckPanResponse. start says whether the wheel can spin
     * again.
     */
    private int rucknum;
    private boolean start;

    public int getRucknum() {
        return rucknum;
    }

    public void setRucknum(int rucknum) {
        this.rucknum = rucknum;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }
}
