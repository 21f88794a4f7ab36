/*
 * Lazily created singleton that sends the settings requests to the base host. The first request
 * reads the player's settings. The second switches one entry, either sound, music or shock. Each
 * posts a form, parses the reply into its response type and delivers it on the main thread. A
 * reply marked successful goes to success, an unsuccessful one to failed with the server message,
 * and an error to failed with the localized request_exception text.
 */
package com.taltatia.sail.game.ui.sailModel;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.response.game.SetStatusResponse;
import com.taltatia.sail.game.response.game.SetUpResponse;
import com.taltatia.sail.game.utils.CommonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * 设置model
 */
public class SailModel {

    private static SailModel inst;

    /**
     * Created on first use and shared by every caller afterwards.
     */
    public static SailModel getInstance() {
        if (inst == null) {
            inst = new SailModel();
        }
        return inst;
    }

    /**
     * 获取设置
     */
    public void getSetUp(BaseCallback<SetUpResponse> mCallback) {
        // Without a base host nothing is sent and the callback is never called, so callers get no
        // reply at all.
        if (CommonUtil.getBaseHost() == null) {
            return;
        }
        // observeOn moves both callbacks to the main thread, so they may touch views directly.
        RxHttp.postForm(CommonUtil.getBaseHost() + "/api/user/setup")
                .asClass(SetUpResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setUpResponse -> {
                    // Only the success flag decides the path; the payload itself is not checked.
                    if (setUpResponse.isSuccess()) {
                        mCallback.success(setUpResponse);
                    } else {
                        mCallback.failed(setUpResponse.getRtnMsg());
                    }
                }, throwable -> {
                    // Covers both network failures and replies that cannot be parsed into
                    // SetUpResponse.
                    mCallback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }

    /**
     * 切换一项设置: sound, music or shock
     */
    public void getSetUpStatus(String entity, BaseCallback<SetStatusResponse> mCallback) {
        // Same rule as getSetUp: with no base host the callback never runs.
        if (CommonUtil.getBaseHost() == null) {
            return;
        }
        // The entity form field names which switch the server should change.
        RxHttp.postForm(CommonUtil.getBaseHost() + "/api/user/alterSound")
                .add("entity", entity)
                .asClass(SetStatusResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusResponse -> {
                    if (statusResponse.isSuccess()) {
                        mCallback.success(statusResponse);
                    } else {
                        // An unsuccessful reply passes the server's message on unchanged.
                        mCallback.failed(statusResponse.getRtnMsg());
                    }
                }, throwable -> {
                    mCallback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }
}
