/*
 * Holds the latest cash card response in one app-wide LiveData; CashDrawModel fills it and
 * CashDrawActivity observes it.
 */
package com.taltatia.sail.game.ui.cash;

import androidx.lifecycle.LiveData;

import com.taltatia.sail.game.response.cash.CashCardResponse;

public class CashCardListLiveData extends LiveData<CashCardResponse> {
    private static CashCardListLiveData instance;

    public static CashCardListLiveData getInstance() {
        if (instance == null) {
            instance = new CashCardListLiveData();
        }
        return instance;
    }

    public void setData(CashCardResponse data) {
        // Writes through the static instance, so getInstance must have run first; setValue needs
        // the main thread.
        instance.setValue(data);
    }

}
