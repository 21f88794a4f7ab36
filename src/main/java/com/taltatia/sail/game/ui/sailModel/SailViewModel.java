/*
 * Holds a LiveData of SailPublicResponse that views observe for sailing-game data.
 */
package com.taltatia.sail.game.ui.sailModel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.taltatia.sail.game.base.BaseViewModel;
import com.taltatia.sail.game.response.game.SailPublicResponse;

/**
 * 航海游戏ViewModel
 */
public class SailViewModel extends BaseViewModel {
    private MutableLiveData<SailPublicResponse> sailData = new MutableLiveData<SailPublicResponse>();

    public MutableLiveData<SailPublicResponse> getSailData() {
        return sailData;
    }

    /**
     * Replaces the LiveData object itself. Observers registered on the old one will not see values
     * posted to the new one.
     */
    public void setSailData(MutableLiveData<SailPublicResponse> sailData) {
        this.sailData = sailData;
    }

    public void sailData(Activity mContext) {



    }
}
