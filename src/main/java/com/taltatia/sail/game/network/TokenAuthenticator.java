/*
 * OkHttp calls authenticate when a reply demands credentials, such as a 401. It discards the
 * stored access token and posts the stored refresh token as a refresh_token grant on a separate
 * client. It saves any tokens in the reply, then retries the original request with the new Bearer
 * header. Returning null stops the retry, and OkHttp hands the 401 reply back to the caller.
 */
package com.taltatia.sail.game.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.taltatia.sail.game.bean.UserLoginRes;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.MMKVUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Removed first, so if the refresh fails, later requests are sent without an Authorization
        // header.
        MMKVUtil.removeKey("ACCESS_TOKEN");
        String refreshToken = MMKVUtil.decodeString("REFRESH_TOKEN");
        if (!TextUtils.isEmpty(refreshToken)) {
            FormBody formBody = new FormBody.Builder()
                    .add("client_id", "YOUR_CLIENT_ID")
                    .add("client_secret", "YOUR_CLIENT_SECRET")
                    .add("grant_type", "refresh_token")
                    .add("refresh_token", refreshToken)
                    .build();

            // A separate client without this authenticator, so a 401 from the refresh call cannot
            // re-enter authenticate.
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build();
            Request refresh = new Request.Builder().url(CommonUtil.getBaseHost() + RequestUrls.REFRESH_TOKEN_URL)
                    .post(formBody).build();
            Call call = client.newCall(refresh);
            try {
                // Blocks the thread that got the 401 until the refresh reply arrives or the
                // 5-second read timeout passes.
                Response refreshResponse = call.execute();
                String body = refreshResponse.body().string();
                UserLoginRes userLoginRes = JSON.parseObject(body, UserLoginRes.class);
                // Each token is stored only when present; an empty body or an empty refresh token
                // in the reply leaves the old one in place.
                if (userLoginRes != null && !TextUtils.isEmpty(userLoginRes.getAccess_token())) {
                    MMKVUtil.encode("ACCESS_TOKEN", userLoginRes.getAccess_token());
                }
                if (userLoginRes != null && !TextUtils.isEmpty(userLoginRes.getRefresh_token())) {
                    MMKVUtil.encode("REFRESH_TOKEN", userLoginRes.getRefresh_token());
                }
                // Read back from storage rather than from the reply: if the reply had no access
                // token, the key removed above stays empty and null is returned.
                String newAccessToken = MMKVUtil.decodeString("ACCESS_TOKEN");
                if (!TextUtils.isEmpty(newAccessToken)) {
                    return response.request().newBuilder().header("Authorization", "Bearer " + newAccessToken).build();
                } else {
                    return null;
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }
}
