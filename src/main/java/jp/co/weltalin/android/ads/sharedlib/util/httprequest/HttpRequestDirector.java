/*
 * Pairs a request builder with an optional listener; HttpRequester reads both public fields to
 * drive the request and to fire the start and finish callbacks.
 */
package jp.co.weltalin.android.ads.sharedlib.util.httprequest;

import jp.co.weltalin.android.ads.sharedlib.aag.AagRequestListener;

public class HttpRequestDirector {

    public HttpRequestBuilder builder;
    public AagRequestListener listener;

    public HttpRequestDirector(HttpRequestBuilder builder, AagRequestListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

}
