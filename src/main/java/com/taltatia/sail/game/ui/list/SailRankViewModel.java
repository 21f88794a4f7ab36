package com.taltatia.sail.game.ui.list;

import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.base.BaseViewModel;
import com.taltatia.sail.game.response.sailprofit.SailActiveListResponse;
import com.taltatia.sail.game.response.sailprofit.SailProfitListResponse;

/**
 * The results reach the screen through the LiveData singletons set in SailRankModel; a failure
 * reaches it there too, as a response that is not a success.
 */
public class SailRankViewModel extends BaseViewModel {

    /**
     * page is passed through unchanged; the caller owns the page counter.
     */
    public void getShipsList(int page) {
        SailRankModel.getInstance().getShipList(page, new BaseCallback<SailProfitListResponse>() {
            @Override
            public void success(SailProfitListResponse data) {

            }

            @Override
            public void failed(String msg) {
                SailShipsListLiveData.getInstance().setData(new SailProfitListResponse());
            }
        });
    }

    public void getActiveList(int page) {
        SailRankModel.getInstance().getActiveList(page, new BaseCallback<SailActiveListResponse>() {
            @Override
            public void success(SailActiveListResponse data) {

            }

            @Override
            public void failed(String msg) {
                SailActiveListLiveData.getInstance().setData(new SailActiveListResponse());
            }
        });
    }
}
