/*
 * Sends the two bonus-screen requests with RxHttp to the base host and hands each result both to
 * the matching shared LiveData and to the caller's callback. Each response is switched to the main
 * thread before handling, which the LiveData setValue calls require. A response flagged
 * unsuccessful passes its rtnMsg to failed, and a network or parsing error passes the generic
 * request_exception string.
 */
package com.taltatia.sail.game.ui.profit;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.response.sailprofit.SailProfitListResponse;
import com.taltatia.sail.game.response.sailprofit.SailprofitResponse;
import com.taltatia.sail.game.utils.CommonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class SailProfitModel {
    private static SailProfitModel inst;

    public static SailProfitModel getInstance() {
        // Lazily created singleton without locking; it holds no state.
        if (inst == null) {
            inst = new SailProfitModel();
        }

        return inst;
    }

    public void getSailProfit(BaseCallback<SailprofitResponse> callback) {
        String host = CommonUtil.getBaseHost();
        // With no base host, both methods return without sending and without calling either
        // callback method.
        if(host == null) { return; }

         // Posts a JSON request with no fields added.
         RxHttp.postJson( host + "/api/product/shipsbonus/data")
                .asClass(SailprofitResponse.class)
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(response -> {
                     if (response.isSuccess()) {
                         // The LiveData is set before the callback, so observers of
                         // SailProfitLiveData get the data whatever the callback does.
                         SailProfitLiveData.getInstance().setData(response);
                         callback.success(response);
                     } else {
                        callback.failed(response.getRtnMsg());
                     }
                 }, throwable -> {
                     callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                 });
    }

    public void getSailProfitList(int p, BaseCallback<SailProfitListResponse> callback) {
        String host = CommonUtil.getBaseHost();
        if(host == null) {
            return;
        }

        // The page index goes as form field p; the activity starts it at 0.
        RxHttp.postForm(host + "/api/product/ranking/list")
                .add("p", p)
                .asClass(SailProfitListResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        SailProfitListLiveData.getInstance().setData(response);
                        callback.success(response);
                    } else {
                        callback.failed(response.getRtnMsg());
                    }
                }, throwable -> {
                    callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }

}
