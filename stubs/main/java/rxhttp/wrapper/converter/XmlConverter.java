/*
 * Stand-in for RxHttp (not served): an XML body read with Simple XML.
 */
package rxhttp.wrapper.converter;

import org.simpleframework.xml.core.Persister;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;

public class XmlConverter implements IConverter {

    public static XmlConverter create() {
        return new XmlConverter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T convert(ResponseBody body, Type type) throws IOException {
        try {
            return new Persister().read((Class<T>) type, body.charStream());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
