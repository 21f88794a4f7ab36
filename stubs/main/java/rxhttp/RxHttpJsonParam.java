/*
 * Stand-in for RxHttp (not served): a request with a JSON object body.
 */
package rxhttp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rxhttp.wrapper.param.Param;

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private final JSONObject body = new JSONObject();

    RxHttpJsonParam(Param param) {
        super(param);
    }

    /**
     * Adds every field of a JSON object string.
     */
    public RxHttpJsonParam addAll(String jsonObject) {
        body.putAll(JSON.parseObject(jsonObject));
        return this;
    }

    @Override
    protected RequestBody body() {
        return RequestBody.create(body.toJSONString(), JSON_TYPE);
    }
}
