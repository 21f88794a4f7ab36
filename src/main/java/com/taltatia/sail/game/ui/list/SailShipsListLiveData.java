/*
 * Holds the latest ships-ranking response in one app-wide LiveData, created on the first
 * getInstance call; setData pushes a response, or null, to its observers.
 */
package com.taltatia.sail.game.ui.list;

import androidx.lifecycle.LiveData;

import com.taltatia.sail.game.response.sailprofit.SailProfitListResponse;

public class SailShipsListLiveData extends LiveData<SailProfitListResponse> {
    private static SailShipsListLiveData instance;

    public static SailShipsListLiveData getInstance() {
        if (instance == null) {
            instance = new SailShipsListLiveData();
        }
        return instance;
    }

    public void setData(SailProfitListResponse data) {
        // LiveData.setValue must be called on the main thread.
        instance.setValue(data);
    }
}
