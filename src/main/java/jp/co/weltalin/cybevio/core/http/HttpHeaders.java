/*
 * String-to-string map that collects request headers and converts them into an OkHttp Headers
 * object.
 */
package jp.co.weltalin.cybevio.core.http;

import java.util.HashMap;
import java.util.Iterator;

import okhttp3.Headers;

public class HttpHeaders extends HashMap<String, String> {

    private static final long serialVersionUID = 1L;

    /**
     * Service用のHeaderを作成
     *
     * @return Headers
     */
    public Headers toHeaders() {
        Headers.Builder builder = new Headers.Builder();
        // Keys come out in HashMap order, so header order does not follow insertion order.
        // OkHttp's builder throws on a name or value with characters it rejects.
        Iterator<String> iterator = keySet().iterator();
        while(iterator.hasNext()) {
            String key = iterator.next();
            builder.add(key, get(key));
        }
        return builder.build();
    }
}
