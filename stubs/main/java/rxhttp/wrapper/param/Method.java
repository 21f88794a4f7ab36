/*
 * Stand-in for RxHttp (not served): the request methods.
 */
package rxhttp.wrapper.param;

public enum Method {
    /**
     * Only GET and POST here; RxHttp's Method also has HEAD, PUT, PATCH and DELETE.
     */
    GET, POST;

    public boolean isGet() {
        return this == GET;
    }

    public boolean isPost() {
        return this == POST;
    }
}
