/*
 * Holds the last ranking-page response as one process-wide LiveData, which the model fills after
 * each successful ranking request.
 */
package com.taltatia.sail.game.ui.profit;

import androidx.lifecycle.LiveData;

import com.taltatia.sail.game.response.sailprofit.SailProfitListResponse;

public class SailProfitListLiveData extends LiveData<SailProfitListResponse> {
    private static SailProfitListLiveData instance;

    public static SailProfitListLiveData getInstance() {
        // Created lazily with no locking; the shown callers run on the main thread.
        if (instance == null) {
            instance = new SailProfitListLiveData();
        }
        return instance;
    }

    public void setData(SailProfitListResponse data) {
        // Writes through the static instance with setValue, which must be called on the main
        // thread.
        instance.setValue(data);
    }
}
