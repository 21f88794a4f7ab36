/*
 * Stand-in for RxHttp (not served): a form-encoded request.
 */
package rxhttp;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import rxhttp.wrapper.param.Param;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    RxHttpFormParam(Param param) {
        super(param);
    }

    public RxHttpFormParam add(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public RxHttpFormParam addAll(Map<String, ?> map) {
        fields.putAll(map);
        return this;
    }

    @Override
    protected RequestBody body() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            builder.add(field.getKey(), String.valueOf(field.getValue()));
        }
        return builder.build();
    }
}
