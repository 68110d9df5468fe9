/*
 * Declares the steps of one HTTP exchange, which HttpRequester calls in this order: open, request
 * headers, configure, body, connect, response reads, close, and finally toResponseData.
 */
package jp.co.weltalin.android.ads.sharedlib.util.httprequest;

public interface HttpRequestBuilder {
    String openConnection();
    void connect();
    void applyRequestHeaders();
    void writeBody();
    String getResponseMessage();
    int getResponseCode();
    void configure();
    void readResponseHeaders();
    String readResponseBody();
    void closeConnection();
    HttpResponseData toResponseData();
}
