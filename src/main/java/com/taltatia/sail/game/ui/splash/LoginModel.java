/*
 * Performs the network calls used at startup: device-based login, test login, current-user lookup,
 * remote config and an alternate-host lookup. Login persists the login id and both tokens in MMKV
 * on success. getCurrentUser caches the user in CommonUtil.userInfo. Config and host lookups use
 * fixed URLs rather than the base host. All five requests disable RxHttp's common parameters with
 * setAssemblyEnabled(false), and every result is observed on the main thread.
 */
package com.taltatia.sail.game.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.taltatia.sail.game.R;
import com.taltatia.sail.game.base.AppApplication;
import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.response.AppConfigs;
import com.taltatia.sail.game.response.login.BaseHostResponse;
import com.taltatia.sail.game.response.login.CheckToken;
import com.taltatia.sail.game.response.login.CurrentUserResponse;
import com.taltatia.sail.game.response.login.LoginResponse;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.DeviceUtil;
import com.taltatia.sail.game.utils.MMKVUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 登录界面的model
 */
public class LoginModel {

    private static LoginModel mLoginModel;
    private static String randomString = "ramonString";

    private String loginString;

    public static LoginModel getInstance() {
        if (mLoginModel == null) {
            mLoginModel = new LoginModel();
        }
        return mLoginModel;

    }

    /**
     * Reuses the id saved under the key "LOGIN_FLAG " (with its trailing space) if there is one,
     * otherwise builds an id from the device. Example: factory "Acme", name "Phone X" and Android
     * id "ab12" join as "AcmePhone Xab12", and the replace below turns that into
     * "AcmePhone_Xab12".
     */
    public void Login(Activity mContext, BaseCallback<LoginResponse> mBaseCallback) {
        String savedLoginId = MMKVUtil.decodeString("LOGIN_FLAG ");
        String deviceId = (DeviceUtil.getDeviceFactory() + DeviceUtil.getDeviceName()) + DeviceUtil.getDeviceAndroidId(mContext).replace(" ", "_");

        String loginId;
        if (TextUtils.isEmpty(savedLoginId)) {
            loginId = deviceId.replace(" ", "_");
        } else {
            loginId = savedLoginId;
        }

        Map<String, String> params = new HashMap<>();
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        params.put("grant_type", "password");
        params.put("scope", "nomal");
        params.put("loginType", "LOGIN");
        // The same id is sent as both deviceId and userId.
        params.put("deviceId", loginId);
        params.put("userId", loginId);

        // The parameters are built first, but without a base host the method returns here with no
        // callback.
        if (CommonUtil.getBaseHost() == null) {
            return;
        }

        RxHttp.postForm(CommonUtil.getBaseHost() + "/api/user/login")
                .setAssemblyEnabled(false)
                .addAll(new HashMap<>(params))
                .asClass(LoginResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponse -> {
                    // On a non-success response the server message goes to failed, and nothing is
                    // written to MMKV.
                    if (!loginResponse.isSuccess()) {
                        mBaseCallback.failed(loginResponse.getRtnMsg());
                        return;
                    }
                    // Saves the id under the exact key read at the start, so later logins reuse it
                    // instead of rebuilding it from device values. The access and refresh tokens
                    // are stored before success runs.
                    MMKVUtil.encode("LOGIN_FLAG ", loginId);
                    MMKVUtil.encode("ACCESS_TOKEN", loginResponse.getAccess_token());
                    MMKVUtil.encode("REFRESH_TOKEN", loginResponse.getRefresh_token());
                    mBaseCallback.success(loginResponse);
                }, throwable -> {
                    mBaseCallback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });

    }


    public void testLogin(BaseCallback<CheckToken> mBaseCallback) {

        RxHttp.postForm(CommonUtil.getBaseHost() + "/api/user/test_login")
                .setAssemblyEnabled(false)
                .asClass(CheckToken.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    // A null result calls neither success nor failed.
                    if (token != null) {
                        mBaseCallback.success(token);
                    }
                }, throwable -> {
                    mBaseCallback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });

    }

    /**
     * 获取用戶信息
     */
    public void getCurrentUser(BaseCallback<CurrentUserResponse> mBaseCallback) {
        RxHttp.postForm(CommonUtil.getBaseHost() + "/api/user/currentUser")
                .setAssemblyEnabled(false)
                .asClass(CurrentUserResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (user != null) {
                        // The user is cached globally before the callback runs, so callback code
                        // can already read CommonUtil.userInfo.
                        CommonUtil.userInfo = user;
                        mBaseCallback.success(user);
                    }
                }, throwable -> {
                    mBaseCallback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });

    }

    /**
     * app 配置信息
     */
    public void getConfig(BaseCallback<AppConfigs> mBaseCallback) {

        // The current-millis query value makes each request URL distinct.
        String url = "https://config.example/nts2/app/luck-ship.json?time=" + System.currentTimeMillis();
        //setAssemblyEnabled(false)，不再使用公共参数
        RxHttp.get(url)
                .setAssemblyEnabled(false)
                .asClass(AppConfigs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appConfigs -> {
                    // Passes the parsed config through without a null or success check.
                    mBaseCallback.success(appConfigs);
                }, throwable -> {
                    mBaseCallback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });

    }

    /**
     * 接口备选域名
     */
    public void getHost(Context mContext, String uid, BaseCallback<BaseHostResponse> mBaseCallback) {

        // Sends the uid and the device locale's language tag, for example "zh-CN". The request
        // runs on the calling thread, but the result is still observed on the main thread.
        RxHttpFormParam paramUrl = RxHttp.postForm("https://api.example/help/gethost")
                .add("uid", uid)
                .add("lang", mContext.getResources().getConfiguration().locale.toLanguageTag())
                //在当前线程发送请求
                .subscribeOnCurrent()
                .setAssemblyEnabled(false);

        paramUrl.asClass(BaseHostResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventResponse -> {
                    if (eventResponse != null) {
                        mBaseCallback.success(eventResponse);
                    }
                }, throwable -> {
                    mBaseCallback.failed(AppApplication.getInstance().getString(R.string.request_exception));
                });
    }


}
