/*
 * Sends a signed request for the achievement data to the configured base host and returns the
 * parsed SailPublicResponse through a callback on the Android main thread. getInstance creates one
 * shared instance on first use. getAchievement stamps the current time and a random string, signs
 * them together with the caller's value, and posts all four fields as JSON. When no base host is
 * set it returns before building anything, and no callback fires.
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
 * 成就model
 */
public class AchievementModel {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static AchievementModel inst;

    public static AchievementModel getInstance() {
        if (inst == null) {
            inst = new AchievementModel();
        }
        return inst;
    }


    /**
     * The signature covers nonce, timestamp and random string in that order. The caller's nonce
     * goes out as extra and the random string as nonce, so the request carries exactly the values
     * that were signed.
     */
    public void getAchievement(String nonce, BaseCallback<SailPublicResponse> mBaseCallback) {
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

        // The result is observed on the main thread, so the callback may touch views. Any network
        // or parsing error reports the localized request_exception text, not a server message.
        RxHttp.postJson(CommonUtil.getBaseHost() + "/api/product/achievement/public_main")
                .addAll(JSON.toJSONString(request))
                .asClass(SailPublicResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(achievementResponse -> {
                    if (achievementResponse != null) {
                        mBaseCallback.success(achievementResponse);
                    } else {
                        mBaseCallback.failed(achievementResponse.getRtnMsg());
                    }
                }, throwable -> {
                    mBaseCallback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }


}
