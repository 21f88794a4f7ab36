/*
 * Sends the two ranking requests as form posts carrying the page as "p", parses the replies into
 * response objects and handles them on the main thread. A successful reply goes to the matching
 * LiveData singleton and then to the callback. A reply that is not a success passes its rtnMsg to
 * the callback, and a request or parsing error passes the localized request_exception text.
 */
package com.taltatia.sail.game.ui.list;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.response.sailprofit.SailActiveListResponse;
import com.taltatia.sail.game.response.sailprofit.SailProfitListResponse;
import com.taltatia.sail.game.utils.CommonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class SailRankModel {

    private static SailRankModel inst;

    /**
     * Created on first use and shared by every caller.
     */
    public static SailRankModel getInstance() {
        if (inst == null) {
            inst = new SailRankModel();
        }
        return inst;
    }

    public void getShipList(int page, BaseCallback<SailProfitListResponse> callback) {
        // The host comes from CommonUtil, so both lists follow the same base address.
        RxHttp.postForm(CommonUtil.getBaseHost() + "/api/product/ranking/list")
                .add("p", page)
                .asClass(SailProfitListResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The LiveData is set before the callback runs, so observers get the
                        // response even though success callbacks may do nothing.
                        SailShipsListLiveData.getInstance().setData(result);
                        callback.success(result);
                    } else {
                        callback.failed(result.getRtnMsg());
                    }
                }, throwable -> {
                    // Reached for any error raised while sending the request or parsing the reply
                    // into SailProfitListResponse.
                    callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }

    public void getActiveList(int page, BaseCallback<SailActiveListResponse> callback) {
        // Same flow as getShipList, for the income endpoint and SailActiveListResponse.
        RxHttp.postForm(CommonUtil.getBaseHost() + "/api/product/ranking/money_list")
                .add("p", page)
                .asClass(SailActiveListResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        SailActiveListLiveData.getInstance().setData(result);
                        callback.success(result);
                    } else {
                        callback.failed(result.getRtnMsg());
                    }
                }, throwable -> {
                    callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }
}
