/*
 * Fetches the task data from the base host in a signed JSON request and returns the
 * SailPublicResponse through a callback on the main thread. A lazily created singleton serves all
 * callers. getTask combines the caller's value, the current time and a random string into a
 * signature and sends all four values. If no base host is configured it returns immediately, and
 * no callback runs.
 */
package com.taltatia.sail.game.ui.sailModel;

import com.alibaba.fastjson.JSON;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.requested.GameRequest;
import com.taltatia.sail.game.response.game.SailPublicResponse;
import com.taltatia.sail.game.utils.AESUtil;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.StringUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * 任务model
 */
public class TaskModel {

    /**
     * Filled by the first getInstance call and shared from then on.
     */
    private static TaskModel inst;

    public static TaskModel getInstance() {
        if (inst == null) {
            inst = new TaskModel();
        }
        return inst;
    }


    /**
     * The signature order is nonce, timestamp, random string. The caller's nonce is put in extra
     * and the random string in nonce, the same values the signature was built from.
     */
    public void getTask(String nonce, BaseCallback<SailPublicResponse> mBaseCallback) {
        if (CommonUtil.getBaseHost() == null) {
            return;
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        String randomString = StringUtil.getRandomString();

        String sign = AESUtil.sign(nonce, timestamp, randomString);

        GameRequest request = new GameRequest();
        request.setExtra(nonce);
        request.setTimestamp(timestamp);
        request.setNonce(randomString);
        request.setSign(sign);

        // A request or parsing failure goes to the throwable branch, which reports only the
        // localized request_exception text.
        RxHttp.postJson(CommonUtil.getBaseHost() + "/api/product/task/public_main")
                .addAll(JSON.toJSONString(request))
                .asClass(SailPublicResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskResponse -> {
                    if (taskResponse != null) {
                        mBaseCallback.success(taskResponse);
                    } else {
                        mBaseCallback.failed(taskResponse.getRtnMsg());
                    }
                }, throwable -> {
                    mBaseCallback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }


}
