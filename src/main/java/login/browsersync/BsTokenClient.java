/*
 * Posts three values to the token endpoint and keeps the token from a 200 JSON response: the value
 * from getRefreshToken (sent as id_token), the caller's nonce, and the shared snonce. Every other
 * outcome throws BsTokenClientException. That covers a missing input, an IO failure, a JSON parse
 * error, a 4xx with its error code, a 5xx, or any other status. Call fetchToken before reading
 * token. responseCode and responseBody keep the last raw reply.
 */
package login.browsersync;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import account.store.AccountStore;
import app.http.client.HttpRequester2;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.core.http.HttpHeaders;
import jp.co.weltalin.cybevio.core.http.HttpParameters;
import jp.co.weltalin.cybevio.sso.browsersync.BsTokenClientException;

import org.json.JSONException;
import org.json.JSONObject;

public class BsTokenClient {
    public Context applicationContext;

    public int responseCode;
    public String responseBody;

    public String nonce;
    public String token;

    // token fetcher client
    public HttpRequester2 httpClient;

    public String tokenUrl;

    public BsTokenClient(final Context context, final String nonce) {
        applicationContext = context.getApplicationContext();
        // -1 means no response has been received yet.
        responseCode = -1;
        responseBody = null;
        token = null;
        this.nonce = nonce;
        this.httpClient = new HttpRequester2();
        tokenUrl = "https://auth.login.weltalin.co.jp/browsersync/v1/token";
    }

    public void fetchToken() throws BsTokenClientException {
        YJLoginManager lm = YJLoginManager.getInstance();

        String idToken = lm.getRefreshToken(applicationContext);
        String snonce = AccountStore.getInstance().getSharedSnonce(applicationContext);
        // check id token and snonce. If id token not exists or snonce not exists, throw BsTokenClientException
        if (TextUtils.isEmpty(idToken)) {
            throw new BsTokenClientException("Id Token is null. Please Login.");
        }
        // The check happens before any network call, so a missing snonce costs no request.
        if (TextUtils.isEmpty(snonce)) {
            throw new BsTokenClientException("Snonce is null.");
        }
        final HttpParameters parameters = new HttpParameters();
        final HttpHeaders headers = new HttpHeaders();

        parameters.put("id_token", idToken);
        parameters.put("nonce", nonce);
        parameters.put("snonce", snonce);
        try {
            httpClient.sendPost(tokenUrl, parameters, headers);
        } catch (IOException e) {
            //error when http.
            throw new BsTokenClientException("Network IO Exception.");
        }
        // Stored before the status is checked, so the raw reply is still readable after an error
        // throw.
        responseCode = httpClient.statusCode;
        responseBody = httpClient.body;

        // Status branches, for example: 200 parses the token; 503 gives "Server Error."; 404 reads
        // error.code from the body; 302 or 100 gives "Unknown Error.".
        if (responseCode == 200) {
            // json format {"token": "<token>"}
            final JSONObject json;
            try {
                json = new JSONObject(responseBody);
                // getString throws if "token" is absent, so a 200 response without it is reported
                // as a JSON format error.
                token = json.getString("token");
            } catch (JSONException e) {
                //error when json Parse
                throw new BsTokenClientException("JSON Format Error.");
            }
        } else if (responseCode >= 500) {
            throw new BsTokenClientException("Server Error.");
        } else if (responseCode >= 400) {
            try {
                JSONObject json = new JSONObject(responseBody);
                String errCode = json.getJSONObject("error").getString("code");
                // This throws BsTokenClientException, not JSONException, so it passes straight
                // through the catch below. Only a body without error.code becomes "Client Error.
                // JSON Format Error.".
                throw new BsTokenClientException("Status code error. error code is " + errCode);
            } catch (JSONException e) {
                throw new BsTokenClientException("Client Error. JSON Format Error.");
            }
        } else {
            throw new BsTokenClientException("Unknown Error.");
        }
    }
}
