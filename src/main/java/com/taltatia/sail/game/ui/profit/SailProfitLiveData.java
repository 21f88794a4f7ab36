/*
 * Holds the last bonus-summary response as one process-wide LiveData; the activity observes it and
 * the model fills it on success.
 */
package com.taltatia.sail.game.ui.profit;

import androidx.lifecycle.LiveData;

import com.taltatia.sail.game.response.sailprofit.SailprofitResponse;

public class SailProfitLiveData extends LiveData<SailprofitResponse> {
    private static SailProfitLiveData instance;

    public static SailProfitLiveData getInstance() {
        if (instance == null) {
            instance = new SailProfitLiveData();
        }
        return instance;
    }

    public void setData(SailprofitResponse data) {
        // setValue on the static instance, so this must run on the main thread, as the model's
        // callbacks do.
        instance.setValue(data);
    }
}
