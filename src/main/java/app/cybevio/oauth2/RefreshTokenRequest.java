/*
 * Exchanges a refresh token for a new access token using the base class's post, retry and response
 * check sequence. The result is stored in token2, not in the inherited token field.
 */
package app.cybevio.oauth2;

import android.content.Context;

import java.io.IOException;

import jp.co.weltalin.cybevio.core.http.HttpHeaders;
import jp.co.weltalin.cybevio.core.http.HttpParameters;
import jp.co.weltalin.cybevio.core.oauth2.RefreshTokenException;

import org.json.JSONException;
import org.json.JSONObject;

public class RefreshTokenRequest extends OAuthRequest {

    public String refreshToken;

    public long expiresIn;

    public AccessToken token2;

    public RefreshTokenRequest(Context context, String endpoint, String refreshToken, String clientId, String sdkName) {
        super(context, endpoint, clientId, sdkName);
        this.refreshToken = refreshToken;
    }

    public void refresh() throws RefreshTokenException {
        HttpParameters httpParameters = new HttpParameters();
        httpParameters.put("grant_type", "refresh_token");
        httpParameters.put("refresh_token", refreshToken);
        httpParameters.put("client_id", clientId);
        String sdk = sdkName;
        httpParameters.put("sdk", sdk + "a");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("X-Yahoo-CybeVio-Client-ID", clientId);
        try {
            httpClient.sendPost(endpoint, httpParameters, httpHeaders);
        } catch (IOException e) {
            throw new RefreshTokenException("network_error", "Network error has occurred.");
        }
        if (this.shouldRetry()) {
            this.requestRemoteConfig(httpParameters, httpHeaders);
        }
        // A nonzero serverTime replaces the expiresIn field. The local expiresIn parsed below
        // shadows this field and leaves it unchanged.
        if (httpClient.serverTime != 0) {
            expiresIn = httpClient.serverTime;
        }

        JSONObject json;
        try {
            String body = httpClient.body;
            json = new JSONObject(body);
        } catch (JSONException e) {
            throw new RefreshTokenException("system_error", "Response body is not JSON format.");
        }
        checkResponse(httpClient.statusCode, json);

        String accessToken = json.optString("access_token");
        // A missing expires_in parses as empty text and throws an unchecked NumberFormatException.
        long expiresIn = Long.parseLong(json.optString("expires_in"));
        // optString returns an empty string rather than null when the key is absent, so token2
        // always holds a non-null refresh token.
        String refreshToken = json.optString("refresh_token");

        this.token2 = new AccessToken(accessToken, expiresIn, refreshToken);
    }

}
