/*
 * Holds the latest page of money records in one app-wide LiveData; CashDrawModel writes each
 * successful page and CashDrawActivity appends it.
 */
package com.taltatia.sail.game.ui.cash;

import androidx.lifecycle.LiveData;

import com.taltatia.sail.game.response.sailprofit.SailActiveListResponse;

public class CashRecordListLiveData extends LiveData<SailActiveListResponse> {

    private static CashRecordListLiveData instance;

    public static CashRecordListLiveData getInstance() {
        if (instance == null) {
            instance = new CashRecordListLiveData();
        }
        return instance;
    }

    public void setData(SailActiveListResponse data) {
        // A null value is accepted; the screen sets one to clear a page left from an earlier
        // visit.
        instance.setValue(data);
    }

}
