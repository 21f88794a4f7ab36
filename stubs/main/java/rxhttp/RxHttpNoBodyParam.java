/*
 * Stand-in for RxHttp (not served): a request without a body.
 */
package rxhttp;

import okhttp3.RequestBody;
import rxhttp.wrapper.param.Param;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    RxHttpNoBodyParam(Param param) {
        super(param);
    }

    @Override
    protected RequestBody body() {
        return null;
    }
}
