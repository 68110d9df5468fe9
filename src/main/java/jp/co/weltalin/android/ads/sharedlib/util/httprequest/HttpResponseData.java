/*
 * Holds one response: a status code that defaults to -1, plus a header map and a body that stay
 * null until set.
 */
package jp.co.weltalin.android.ads.sharedlib.util.httprequest;

import java.util.Map;

public class HttpResponseData {

    public int statusCode = -1;
    public Map<String, String> headers = null;
    public String body = null;

}
