/*
 * Box-claim reply carrying the gemstone count that the reward dialog shows.
 */
package com.taltatia.sail.game.response.maps;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * What a claimed box gave.
 */
public class BoxRewardResponse extends BaseResponse {
    private int gemstone;

    public int getGemstone() {
        return gemstone;
    }

    public void setGemstone(int gemstone) {
        this.gemstone = gemstone;
    }
}
