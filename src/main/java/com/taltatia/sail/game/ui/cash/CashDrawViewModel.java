/*
 * Lets the withdrawal screen trigger its two loads through CashDrawModel. Both callbacks are empty
 * because results reach the screen through the LiveData holders that CashDrawModel fills. Failure
 * messages are dropped here.
 */
package com.taltatia.sail.game.ui.cash;

import androidx.lifecycle.MutableLiveData;

import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.base.BaseViewModel;
import com.taltatia.sail.game.response.cash.CashCardResponse;
import com.taltatia.sail.game.response.cash.CashListResponse;
import com.taltatia.sail.game.response.sailprofit.SailActiveListResponse;

public class CashDrawViewModel extends BaseViewModel {
    private MutableLiveData<CashCardResponse> cashcard = new MutableLiveData<>();
    private MutableLiveData<CashListResponse> cashList = new MutableLiveData<>();


    public void getCashCard() {
        CashDrawModel.getInstance().getCashCard(new BaseCallback<CashCardResponse>() {
            @Override
            public void success(CashCardResponse cashCardResponse) {
            }

            @Override
            public void failed(String failedStr) {

            }
        });
    }

    /**
     * p is passed through unchanged as the records page number.
     */
    public void getCashList(int p) {
        CashDrawModel.getInstance().getCashList(p, new BaseCallback<SailActiveListResponse>() {
            @Override
            public void success(SailActiveListResponse it) {

            }

            @Override
            public void failed(String failedStr) {

            }
        });
    }



}
