/*
 * Stand-in for RxHttp, which no registry serves: a small request builder on the served OkHttp,
 * RxJava 3 and fastjson, with the members this app calls.
 */
package rxhttp;

import java.io.IOException;
import java.util.function.UnaryOperator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.Param;

/**
 * A request being built. The assembly hook set by setOnParamAssembly runs on each request unless
 * setAssemblyEnabled(false); asClass runs the request on an io thread, or on the subscribing
 * thread after subscribeOnCurrent, and converts the body. An HTTP error status is an error.
 */
public abstract class RxHttp<R extends RxHttp<R>> {
    private static OkHttpClient client = new OkHttpClient();
    private static IConverter converter;
    private static UnaryOperator<Param> onParamAssembly;

    protected final Param param;
    private boolean assemblyEnabled = true;
    private boolean onCurrent;

    protected RxHttp(Param param) {
        this.param = param;
    }

    public static void init(OkHttpClient okHttpClient, boolean debug) {
        // The debug flag is ignored, so nothing is logged, unlike RxHttp's debug mode.
        client = okHttpClient;
    }

    public static void setConverter(IConverter iConverter) {
        converter = iConverter;
    }

    public static void setOnParamAssembly(UnaryOperator<Param> onAssembly) {
        onParamAssembly = onAssembly;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new Param(url, Method.GET));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new Param(url, Method.POST));
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new Param(url, Method.POST));
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return self();
    }

    public R subscribeOnCurrent() {
        onCurrent = true;
        return self();
    }

    /**
     * The request body, or null for a request without one.
     */
    protected abstract RequestBody body();

    public <T> Observable<T> asClass(Class<T> type) {
        Observable<T> observable = Observable.fromCallable(() -> execute(type));
        return onCurrent ? observable : observable.subscribeOn(Schedulers.io());
    }

    private <T> T execute(Class<T> type) throws IOException {
        Param p = assemblyEnabled && onParamAssembly != null ? onParamAssembly.apply(param) : param;
        Request request = new Request.Builder()
                .url(p.getUrl())
                .headers(p.getHeaders())
                .method(p.getMethod().name(), body())
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // An IOException, where RxHttp raises its own HttpStatusCodeException.
                throw new IOException("HTTP " + response.code() + " from " + request.url());
            }
            return converter.convert(response.body(), type);
        }
    }
}
