/*
 * Builds a request object tied to a login session, either the current login or the account for a
 * given key, and refuses to construct when that account is not logged in. The public fields hold
 * request inputs and response outputs for the code that executes the call. The constructor only
 * wires an interceptor and an authenticator into retryConfig.
 */
package app.cybevio.api;

import android.content.Context;

import jp.co.weltalin.cybevio.core.api.ApiClientException;
import jp.co.weltalin.cybevio.core.http.HttpHeaders;
import jp.co.weltalin.cybevio.core.http.HttpParameters;
import jp.co.weltalin.cybevio.core.oidc.UserInfoObject;

import app.presenter.CollectionUtils;
import account.store.AccountStore;
import app.http.client.HttpRequester2;
import app.lib.sdk.login.core.session.CybeVioHttpClient;
import app.lib.sdk.login.core.session.CybeVioHttpSession;

public class ApiRequest {

    public static final String TAG = "a";

    public HttpParameters parameters = new HttpParameters();

    public HttpHeaders defaultHeaders = new HttpHeaders();

    public HttpHeaders headers;

    public int retryCount;

    public String endpoint;

    public String accessToken;

    public HttpRequester2 retryConfig = new HttpRequester2();

    public int statusCode;

    public String statusMessage;

    public HttpHeaders responseHeaders;

    public String responseBody;

    public UserInfoObject userInfoObject;

    /**
     * With a null accountKey the check uses the stored login id. Otherwise the interceptor and
     * authenticator are built first, and then the key must appear in the stored account key list.
     * Either failed check throws ApiClientException.
     */
    public ApiRequest(Context context, String accountKey) throws ApiClientException {
        AccountStore accountStore = AccountStore.getInstance();
        if (accountKey == null) {
            if (accountStore.getLoginYid(context) == null) {
                throw new ApiClientException("Login status error.", "status is logout.");
            }
            retryConfig.interceptor = new CybeVioHttpClient(context);
            retryConfig.authenticator = new CybeVioHttpSession(context);
        } else {
            retryConfig.interceptor = new CybeVioHttpClient(context, accountKey);
            retryConfig.authenticator = new CybeVioHttpSession(context, accountKey);
            if (CollectionUtils.findElement(AccountStore.getInstance().getAccountKeyList(context), accountKey) == null) {
                throw new ApiClientException("Login status error.", "status is logout.");
            }
        }
    }
}
