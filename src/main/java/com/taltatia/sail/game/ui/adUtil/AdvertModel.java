/*
 * Fetches adverts and reports advert events to the server. getAdvert hands the advert response to
 * the caller's callback. adReport and advertReport serialize an AdvertRequest to JSON, encrypt it
 * with AES and post it as the single form field "report". Each request goes to
 * CommonUtil.getBaseHost() plus a fixed path, and its result is observed on the Android main
 * thread. A response whose isSuccess is false reaches callback.failed with its rtnMsg, while a
 * thrown error reaches it with the request_exception string.
 */
package com.taltatia.sail.game.ui.adUtil;

import com.alibaba.fastjson.JSONObject;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.requested.AdvertRequest;
import com.taltatia.sail.game.response.advert.AdvertResponse;
import com.taltatia.sail.game.response.game.TaskResponse;
import com.taltatia.sail.game.utils.AESUtil;
import com.taltatia.sail.game.utils.CommonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class AdvertModel {

    /**
     * Created on the first getInstance call and returned unchanged after that; the null check
     * takes no lock.
     */
    private static AdvertModel inst = null;

    public static AdvertModel getInstance() {
        if (inst == null) {
            inst = new AdvertModel();
        }
        return inst;
    }

    public void getAdvert(BaseCallback<AdvertResponse> callback) {


        // A network or parse failure reaches callback.failed.
        RxHttp.postForm(CommonUtil.getBaseHost() + "/api/advert/get_advertv2")
                .asClass(AdvertResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it.isSuccess()) {
                        callback.success(it);
                    } else {
                        callback.failed(it.getRtnMsg());
                    }
                }, throwable -> {
                    callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });

    }


    /**
     * A null request is dropped before any serialization or network work. The empty callback
     * discards both outcomes, so the caller never learns whether the report arrived.
     */
    public void adReport(AdvertRequest advertRequest) {
        if (advertRequest == null) {
            return;
        }

        AdvertModel.getInstance().
                advertReport(advertRequest, new BaseCallback<TaskResponse>() {
                    @Override
                    public void success(TaskResponse AdvertResponse) {
                    }

                    @Override
                    public void failed(String failedStr) {

                    }
                });
    }


    public void advertReport(AdvertRequest requestAdvert, BaseCallback<TaskResponse> callback) {
        // fastjson turns the request's bean properties into the plain JSON text that is encrypted
        // below.
        String purelyMsg = JSONObject.toJSONString(requestAdvert);
        try {
            // strip any whitespace the encoder may have inserted into the ciphertext
            String strAes = AESUtil.encryptAES("YOUR_AES_KEY_16B", purelyMsg).replace("\n", "");
            strAes = strAes.replace(" ", "");
            strAes = strAes.replace("\t", "");
            RxHttp.postForm(CommonUtil.getBaseHost() + "/api/advert/reports")
                    .add("report", strAes)
                    .asClass(TaskResponse.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {
                        if (it.isSuccess()) {
                            callback.success(it);
                        } else {
                            callback.failed(it.getRtnMsg());
                        }
                    }, throwable -> {
                        callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                    });
        } catch (Exception e) {
            // If encryption or request setup throws, only the stack trace is printed; no request
            // is sent and neither callback method runs.
            e.printStackTrace();
        }

    }


}
