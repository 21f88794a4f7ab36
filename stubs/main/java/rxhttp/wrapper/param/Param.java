/*
 * Stand-in for RxHttp (not served): the address, method and headers that the assembly hook sees.
 */
package rxhttp.wrapper.param;

import okhttp3.Headers;

public class Param {
    private final String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();

    public Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public Method getMethod() {
        return method;
    }

    public Headers getHeaders() {
        return headers.build();
    }

    public Param addHeader(String name, String value) {
        headers.add(name, value);
        return this;
    }
}
