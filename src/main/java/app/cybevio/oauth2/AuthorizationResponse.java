/*
 * Validates a redirect URL returned from an authorization request and collects its parameters. The
 * constructor first checks that the URL is present and starts with the expected redirect. It then
 * merges query and fragment parameters into queryParameters via parseQuery. Finally it rejects
 * server errors, empty results and state mismatches with AuthorizationException, so a constructed
 * object always carries a matching state.
 */
package app.cybevio.oauth2;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.tracking.util.LogLevel2;
import jp.co.weltalin.cybevio.core.http.HttpParameters;
import jp.co.weltalin.cybevio.core.oauth2.AuthorizationException;

public class AuthorizationResponse {

    public static final String TAG = "b";

    public String redirectUrl;

    public HttpParameters queryParameters = new HttpParameters();

    public AuthorizationResponse(Uri responseUrl, String redirectUrl, String state)
            throws AuthorizationException {
        this.redirectUrl = redirectUrl;
        if (responseUrl == null) {
            String logMessage = "Not Found Response Url.";
            LogLevel2.error(TAG, logMessage);
            throw new AuthorizationException(logMessage, "");
        }
        String logMessage = "Response Url: " + responseUrl;
        if (this.redirectUrl == null || !responseUrl.toString().startsWith(this.redirectUrl)) {
            logMessage = "Invalid Response Url.";
            LogLevel2.error(TAG, logMessage);
            throw new AuthorizationException(logMessage, responseUrl.toString());
        }

        String query = responseUrl.getEncodedQuery();
        parseQuery(query);

        String fragment = responseUrl.getEncodedFragment();
        // Parameters are read from both the query and the fragment, so flows that return values in
        // the fragment are covered too.
        parseQuery(fragment);

        // An error parameter is checked before emptiness and state, and its error and
        // error_description values become the exception's fields.
        if (queryParameters.get("error") != null) {
            String error = queryParameters.get("error");
            String desc = queryParameters.get("error_description");
            logMessage = "error=" + error + ", error_description=" + desc;
            LogLevel2.error(TAG, logMessage);
            throw new AuthorizationException(error, desc);
        }
        if (queryParameters.isEmpty()) {
            logMessage = "Not Found Authorization Parameters.";
            LogLevel2.error(TAG, logMessage);
            throw new AuthorizationException(logMessage, "");
        }
        // A null expected state fails even when the response carries a state, and this branch does
        // not log.
        if (state == null) {
            logMessage = "Request parameter 'state' is null.";
            throw new AuthorizationException(logMessage, "");
        } else if (!state.equals(queryParameters.get("state"))) {
            logMessage = "Not match state.";
            LogLevel2.error(TAG, logMessage);
            throw new AuthorizationException(logMessage, "");
        }
    }

    /**
     * Splits on & and then on =, URL-decoding key and value as UTF-8; null input is ignored. A
     * pair without = gets an empty value, and for a=b=c only b is kept. Example: "code=x%20y&flag"
     * yields code "x y" and flag "".
     */
    public void parseQuery(String query) {
        if (query == null) {
            return;
        }
        String[] keyValueList = query.trim().split("&");
        for (String keyValue : keyValueList) {
            String[] tmpValues = keyValue.split("=");
            try {
                String key = URLDecoder.decode(tmpValues[0].trim(), "UTF-8");
                String value = URLDecoder.decode(tmpValues.length > 1 ? tmpValues[1].trim() : "", "UTF-8");
                queryParameters.put(key, value);
            } catch (UnsupportedEncodingException e) {
                // Reached only if UTF-8 were unsupported; Java requires every platform to support
                // it.
                LogLevel2.warn(TAG, e.getMessage());
            }
        }
    }
}
