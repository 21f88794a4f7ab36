/*
 * Wraps four lottery endpoints on the base host: fetch the list, draw, refresh and add draws. Each
 * method returns without a callback when no base host is set. Each delivers its result on the main
 * thread and maps thrown errors to the localized request_exception text. startLuck is the only one
 * that sends a body, which is signed over the item id, advert flag, multiplier, timestamp and a
 * random string. initLottery is the only one that also checks isSuccess before calling success.
 */
package com.taltatia.sail.game.ui.sailModel;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.requested.RuckDrawRequest;
import com.taltatia.sail.game.response.game.LuckPanResponse;
import com.taltatia.sail.game.response.game.ResetLuckNumResponse;
import com.taltatia.sail.game.utils.AESUtil;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.StringUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * 航海抽奖model
 */
public class SailLottModel {

    /**
     * Lazily created shared instance, returned by every getInstance call.
     */
    private static SailLottModel inst;

    public static SailLottModel getInstance() {
        if (inst == null) {
            inst = new SailLottModel();
        }
        return inst;
    }

    /**
     * 获取所有抽奖
     */
    public void initLottery(BaseCallback<LuckPanResponse> mCallback) {
        if (CommonUtil.getBaseHost() == null) {
            return;
        }
        RxHttp.postJson(CommonUtil.getBaseHost() + "/api/product/lotterdraw/getlist")
                .asClass(LuckPanResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itemDtoListResponse -> {
                    // Unlike the other calls in this class, a non-null response whose isSuccess is
                    // false is routed to failed with the server's rtnMsg.
                    if (itemDtoListResponse != null && itemDtoListResponse.isSuccess()) {
                        mCallback.success(itemDtoListResponse);
                    } else {
                        mCallback.failed(itemDtoListResponse.getRtnMsg());
                    }
                }, throwable -> {
                    mCallback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });

    }


    /**
     * 开始抽奖
     */
    public void startLuck(LuckPanResponse mItemDetailsResponse, BaseCallback<LuckPanResponse> rt) {
        // Returns silently, with no callback, when the response is null, no host is set, or the
        // item id is empty.
        if (mItemDetailsResponse == null) {
            return;
        }
        if (CommonUtil.getBaseHost() == null) {
            return;
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The advert flag is sent as "true" or "false". The same isMultiply_type value also
        // decides the multiplier below.
        String advert = String.valueOf(mItemDetailsResponse.isMultiply_type());
        // If multiply_type is true and multiply is 3, the signed value is "3". If it is false, "0"
        // is signed whatever multiplier is stored.
        String multiply = mItemDetailsResponse.isMultiply_type() ? String.valueOf(mItemDetailsResponse.getMultiply()) : String.valueOf(0L);
        String randomString = StringUtil.getRandomString();
        if (!TextUtils.isEmpty(mItemDetailsResponse.getItemId())) {
            // The signature order is item id, advert, multiply, timestamp, random string. The
            // request fields set below must carry these same values.
            String sign = AESUtil.sign(mItemDetailsResponse.getItemId(), advert, multiply, timestamp, randomString);

            RuckDrawRequest request = new RuckDrawRequest();
            request.setItemid(mItemDetailsResponse.getItemId());
            request.setAdvert(mItemDetailsResponse.isMultiply_type());
            // Mirrors the multiplier choice made for the signature, so the body carries the signed
            // value, 0 when multiply_type is false.
            if (mItemDetailsResponse.isMultiply_type()) {
                request.setMultiply(mItemDetailsResponse.getMultiply());
            } else {
                request.setMultiply(0L);
            }
            request.setNonce(randomString);
            request.setSign(sign);
            request.setTimestamp(timestamp);


            request.setNonce(randomString);
            request.setSign(sign);

            // Posts the serialized request. Any non-null response goes to success without an
            // isSuccess check, so the caller must inspect it.
            RxHttp.postJson(CommonUtil.getBaseHost() + "/api/product/lotterdraw/ruck_draw")
                    .addAll(JSON.toJSONString(request))
                    .asClass(LuckPanResponse.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(luckResponse -> {
                        if (luckResponse != null) {
                            rt.success(luckResponse);
                        } else {
                            rt.failed(luckResponse.getRtnMsg());
                        }
                    }, throwable -> {
                        rt.failed(AppApplication.getInstance().getString(R.string.request_exception));
                    });
        }


    }


    /**
     * 刷新抽奖
     */
    public void refreshLuck(BaseCallback<LuckPanResponse> callback) {
        if (CommonUtil.getBaseHost() == null) {
            return;
        }

        // Sends no body and no signature; the server works out the new draw by itself.
        RxHttp.postJson(CommonUtil.getBaseHost() + "/api/product/lotterdraw/get_new_draw")
                .asClass(LuckPanResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(luckPanResponse -> {
                    if (luckPanResponse != null) {
                        callback.success(luckPanResponse);
                    } else {
                        callback.failed(luckPanResponse.getRtnMsg());
                    }
                }, throwable -> {
                    callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }


    /**
     * 抽奖增加次数
     */
    public void addLottNum(BaseCallback<ResetLuckNumResponse> callback) {
        if (CommonUtil.getBaseHost() == null) {
            return;
        }

        // Like refreshLuck this sends no body, but it parses the reply as ResetLuckNumResponse.
        RxHttp.postJson(CommonUtil.getBaseHost() + "/api/product/lotterdraw/ruck_drawa_add")
                .asClass(ResetLuckNumResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addResponse -> {
                    if (addResponse != null) {
                        callback.success(addResponse);
                    } else {
                        callback.failed(addResponse.getRtnMsg());
                    }
                }, throwable -> {
                    callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }
}
