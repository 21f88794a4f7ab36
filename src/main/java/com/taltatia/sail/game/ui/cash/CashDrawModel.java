/*
 * Fetches withdrawal data and publishes it. getCashCard posts JSON to the card endpoint, and
 * getCashList posts the page number as form field p to the money-list endpoint. On success, each
 * response is written into its app-wide LiveData holder before the callback runs, so observers get
 * the data whatever callback is passed. Failures reach callback.failed with the server's rtnMsg or
 * the request_exception string and leave the holders untouched.
 */
package com.taltatia.sail.game.ui.cash;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.response.cash.CashCardResponse;
import com.taltatia.sail.game.response.sailprofit.SailActiveListResponse;
import com.taltatia.sail.game.utils.CommonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class CashDrawModel {

    private static CashDrawModel inst = null;

    public static CashDrawModel getInstance() {
        if (inst == null) {
            inst = new CashDrawModel();
        }
        return inst;
    }


    public void getCashCard(BaseCallback<CashCardResponse> callback) {
        // With no base host the call returns at once and neither callback method ever runs.
        if(null == CommonUtil.getBaseHost()){
            return;
        }

        RxHttp.postJson(CommonUtil.getBaseHost() + "/api/cash/card")
                .asClass(CashCardResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it.isSuccess()) {
                        // setData uses setValue, which requires the main thread; the
                        // observeOn(mainThread) above provides it.
                        CashCardListLiveData.
                                getInstance().
                                setData(it);
                        callback.success(it);
                    } else {
                        callback.failed(it.getRtnMsg());
                    }
                }, throwable -> {
                    callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }


    public void getCashList(int p, BaseCallback<SailActiveListResponse> callback) {
        if(null == CommonUtil.getBaseHost()){
            return;
        }

        // p comes straight from the caller; CashDrawActivity starts at 0 and adds one per
        // load-more.
        RxHttp.postForm(CommonUtil.getBaseHost() + "/api/product/ranking/money_list")
                .add("p", p)
                .asClass(SailActiveListResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it.isSuccess()) {
                        CashRecordListLiveData
                                .getInstance()
                                .setData(it);
                        callback.success(it);
                    } else {
                        callback.failed(it.getRtnMsg());
                    }
                }, throwable -> {
                    callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }


}
