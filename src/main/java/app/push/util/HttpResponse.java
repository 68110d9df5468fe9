package app.push.util;

import java.util.Map;

/**
 * Only statusCode and headers are kept. The other constructor arguments are not stored.
 */
public class HttpResponse {

    /**
     * Response status code
     */
    public final int statusCode;

    /**
     * Response header
     */
    public final Map<String, String> headers;

    /**
     * Construct HttpResponse object
     *
     * @param statusCode HTTP status code
     * @param headers response headers
     */
    public HttpResponse(int requestId, int statusCode, String responseMessage, Map<String,String> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }

    /**
     * Construct HttpResponse object without a status code
     *
     * @param headers response headers
     */
    public HttpResponse(int statusCode, String responseMessage, Map<String,String> headers) {
        this.statusCode = -1;
        this.headers = headers;
    }

}
