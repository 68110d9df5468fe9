/*
 * String map of request parameters that renders itself as a query string of key=value pairs.
 */
package jp.co.weltalin.cybevio.core.http;

import app.util.AppHelpers;

import java.util.HashMap;
import java.util.Iterator;

public class HttpParameters extends HashMap<String, String> {

    private static final long serialVersionUID = 1L;

    /**
     * パラメータをクエリ文字列に変換
     *
     * @return String
     */
    public String toQueryString() {
        StringBuilder builder = new StringBuilder();
        String key;
        Iterator<String> iterator;

        iterator = keySet().iterator();
        // The delimiter starts empty so the first pair has no leading separator, and each later
        // pair is preceded by &. For example, {a=1, b=2} gives a=1&b=2 in HashMap order, and an
        // empty map gives an empty string.
        String delimiter = "";
        while (iterator.hasNext()) {
            key = iterator.next();
            AppHelpers.appendThreeStringsVoid(builder, delimiter, key, "=");
            // Keys and values are appended unchanged, so any encoding must happen before they are
            // put. A null value becomes the text null.
            builder.append(get(key));
            delimiter = "&";
        }
        return builder.toString();
    }
}
