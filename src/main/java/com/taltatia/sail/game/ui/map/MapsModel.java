/*
 * Sends the map screen's three POST requests with RxHttp, parses each body into its response class
 * and delivers results to a BaseCallback on the Android main thread. A body whose isSuccess() is
 * false goes to failed with its rtnMsg. A network or parse error goes to failed with the localized
 * request_exception text. The map list request also publishes successful responses to
 * MapsCityLiveData, which is how MapsActivity receives them. One lazily created instance is shared
 * by all callers.
 */
package com.taltatia.sail.game.ui.map;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.response.maps.BoxRewardResponse;
import com.taltatia.sail.game.response.maps.MapsCityResponse;
import com.taltatia.sail.game.response.maps.UnLockCityResponse;
import com.taltatia.sail.game.utils.CommonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class MapsModel {

    private static MapsModel instance;

    public static MapsModel getInstance() {
        if (instance == null) {
            instance = new MapsModel();
        }
        return instance;
    }

    public void getMapsData(BaseCallback<MapsCityResponse> callback) {
        // With no base host, this returns before any request and calls neither callback method.
        if (CommonUtil.getBaseHost() == null){
            return;
        }
        RxHttp
                .postJson(CommonUtil.getBaseHost() + "/api/product/city/progress/getlist")
                .asClass(MapsCityResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (user.isSuccess()) {
                        // Published before the callback so observers update even when the callback
                        // does nothing, as in MapsViewModel. setValue is allowed here because of
                        // the observeOn above.
                        MapsCityLiveData.getInstance().setData(user);
                        callback.success(user);
                    } else {
                        callback.failed(user.getRtnMsg());
                    }
                }, throwable -> {
                    callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }


    public void getBoxReward(String id, BaseCallback<BoxRewardResponse> callback) {

        // The box id is the only parameter and is sent as a form field, while the other two
        // requests post JSON.
        RxHttp
                .postForm(CommonUtil.getBaseHost() + "/api/product/city/progress/getreward")
                .add("id", id)
                .asClass(BoxRewardResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (user.isSuccess()) {
                        callback.success(user);
                    } else {
                        callback.failed(user.getRtnMsg());
                    }
                }, throwable -> {
                    callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }


    public void getUnlockCity(BaseCallback<UnLockCityResponse> callback) {

        // No parameters are sent; the request relies only on the endpoint.
        RxHttp
                .postJson(CommonUtil.getBaseHost() + "/api/product/city/progress/next_city")
                .asClass(UnLockCityResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (user.isSuccess()) {
                        callback.success(user);
                    } else {
                        callback.failed(user.getRtnMsg());
                    }
                }, throwable -> {
                    callback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }
}
