/*
 * Holds the parts of an authorization request URL and accumulates query parameters on an Android
 * Uri.Builder.
 */
package app.cybevio.oauth2;

import android.net.Uri;

public class AuthorizeUrlBuilder {

    public Uri.Builder uriBuilder;

    public String scope;

    public String clientId;

    public String redirectUri;

    public String responseType;

    public String nonce;

    public String endpoint;

    public String state;


    public AuthorizeUrlBuilder(String endpoint, String clientId) {
        this.endpoint = endpoint;
        this.clientId = clientId;
        uriBuilder = new Uri.Builder();
    }

    /**
     * Adds a key only if it is absent, so the first value wins; the Uri is rebuilt on each call to
     * check.
     */
    public void appendParameter(String key, String value) {
        if (uriBuilder.build().getQueryParameter(key) == null) {
            uriBuilder.appendQueryParameter(key, value);
        }
    }
}
