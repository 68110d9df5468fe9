/*
 * Exchanges an authorization code for tokens. It posts an authorization_code grant, with the
 * client id sent both as a form field and as a header. When the server answers 500 or 503 it falls
 * back to a configured retry loop. It then validates the JSON reply through checkResponse and
 * stores the result in the inherited token field, which callers read after requestToken returns
 * without throwing.
 */
package app.cybevio.oauth2;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import jp.co.weltalin.cybevio.core.http.HttpHeaders;
import jp.co.weltalin.cybevio.core.http.HttpParameters;
import jp.co.weltalin.cybevio.core.oauth2.RefreshTokenException;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationCodeRequest extends OAuthRequest {

    public String code;

    public String redirectUri;

    public String codeVerifier;

    public AuthorizationCodeRequest(
            Context context,
            String endpoint,
            String code,
            String redirectUri,
            String clientId,
            String codeVerifier,
            String sdkName) {
        super(context, endpoint, clientId, sdkName);
        this.code = code;
        this.redirectUri = redirectUri;
        this.codeVerifier = codeVerifier;
    }

    public void requestToken() throws RefreshTokenException {
        HttpParameters httpParameters = new HttpParameters();
        httpParameters.put("grant_type", "authorization_code");
        httpParameters.put("code", code);
        httpParameters.put("redirect_uri", redirectUri);
        httpParameters.put("client_id", clientId);
        String sdk = sdkName;
        // The sdk value is sdkName with the letter a appended, so "x" is sent as "xa".
        httpParameters.put("sdk", sdk + "a");
        // The PKCE verifier is sent only when non-empty, so a null or "" codeVerifier produces a
        // plain code exchange.
        if (!TextUtils.isEmpty(codeVerifier)) {
            httpParameters.put("code_verifier", codeVerifier);
        }

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("X-Yahoo-CybeVio-Client-ID", clientId);
        try {
            this.httpClient.sendPost(endpoint, httpParameters, httpHeaders);
        } catch (IOException e) {
            throw new RefreshTokenException("network_error", "Network error has occurred.");
        }
        // requestRemoteConfig repeats the same post under fetched retry settings, so the body and
        // status read below come from the last attempt.
        if (this.shouldRetry()) {
            this.requestRemoteConfig(httpParameters, httpHeaders);
        }

        JSONObject json;
        try {
            String body = this.httpClient.body;
            json = new JSONObject(body);
        } catch (JSONException e) {
            throw new RefreshTokenException("system_error", "Response body is not JSON format.");
        }
        this.checkResponse(this.httpClient.statusCode, json);

        String accessToken = json.optString("access_token");
        // expires_in is read as text and parsed, so a missing key gives empty text and an
        // unchecked NumberFormatException that is not wrapped in RefreshTokenException.
        long expiresIn = Long.parseLong(json.optString("expires_in"));
        String refreshToken = json.optString("refresh_token");
        token = new AccessToken(accessToken, expiresIn, refreshToken);
        json.optString("id_token");
    }
}
