/*
 * Configures RxHttp once: an OkHttp client with 10-second timeouts, TokenAuthenticator for 401
 * replies, RedirectInterceptor for 308 replies, and FastJson conversion. A param-assembly hook
 * runs for every request. It adds a Bearer Authorization header from the stored ACCESS_TOKEN when
 * one is present, plus the cached User-Agent. init has to run before requests are sent for these
 * settings to apply.
 */
package com.taltatia.sail.game.network;

import com.taltatia.sail.game.utils.MMKVUtil;
import com.taltatia.sail.game.utils.StringUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rxhttp.RxHttp;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.FastJsonConverter;
import rxhttp.wrapper.converter.XmlConverter;
import rxhttp.wrapper.param.Method;

public class RxHttpManager {

    /**
     * Static converter instances for callers; the default set in init is a separate instance.
     */
    public static IConverter fastJsonConverter = FastJsonConverter.create();

    public static IConverter xmlConverter = XmlConverter.create();

    public static void init() {
        RxHttp.init(new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS)
                        .authenticator(new TokenAuthenticator())
                        .addInterceptor(new RedirectInterceptor())
                        .build(),
                true);

        RxHttp.setConverter(FastJsonConverter.create());

        // Runs per request, so a token that TokenAuthenticator stored is used by the next request
        // without reinitialising.
        RxHttp.setOnParamAssembly(param -> {
            Method method = param.getMethod();
            if (method.isGet()) { //Get请求

            } else if (method.isPost()) {//Post请求

            }

            //公共参数
            String accessToken = MMKVUtil.decodeString("ACCESS_TOKEN");
            // With no stored token, for example after TokenAuthenticator removed it and the
            // refresh failed, requests go out without Authorization.
            if(!StringUtil.isEmpty(accessToken)){
                param.addHeader("Authorization","Bearer " + accessToken);
            }
            param.addHeader("User-Agent", RequestHeaders.getAppendedUserAgent());

            return param;
        });
    }

    /**
     * Follows a 308 redirect once, resending the same request to the Location address, which may be
     * relative to the request's own.
     */
    public static class RedirectInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            //308 支持重定向
            if (response.code() == 308) {
                String newUrl = request.url().resolve(response.headers().get("Location")).toString();
                Request newRequest = request.newBuilder().url(newUrl).build();
                // Authorization is dropped when host, port or scheme differ, so the bearer token
                // goes only to the original endpoint.
                if (!isSameEndpoint(request.url(), newRequest.url())) {
                    newRequest = newRequest.newBuilder().removeHeader("Authorization").build();
                }
                // Releases the first response's body and connection before the redirected request
                // is sent.
                response.close();
                // One hop only: a 308 returned for the new request is passed back as is.
                return chain.proceed(newRequest);
            } else {
                return response;
            }
        }

        private static boolean isSameEndpoint(HttpUrl a, HttpUrl b) {
            return a.host().equals(b.host())
                    && a.port() == b.port()
                    && a.scheme().equals(b.scheme());
        }
    }
}
