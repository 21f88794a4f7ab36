/*
 * Holds the latest income-ranking response in one app-wide LiveData, created on the first
 * getInstance call; setData pushes a response, or null, to its observers.
 */
package com.taltatia.sail.game.ui.list;

import androidx.lifecycle.LiveData;

import com.taltatia.sail.game.response.sailprofit.SailActiveListResponse;

public class SailActiveListLiveData extends LiveData<SailActiveListResponse> {

    private static SailActiveListLiveData instance;

    public static SailActiveListLiveData getInstance() {
        if (instance == null) {
            instance = new SailActiveListLiveData();
        }
        return instance;
    }

    public void setData(SailActiveListResponse data) {
        // LiveData.setValue must be called on the main thread.
        instance.setValue(data);
    }
}
