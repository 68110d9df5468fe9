/*
 * Performs the two HTTP steps of an slogin: it POSTs the ID token and snonce to the slogin
 * endpoint to get a redirect Location, then GETs that location to collect cookies. isErrorUrl
 * decides whether the second step runs. For an error redirect, extractAuthCode takes the code
 * query parameter and logs the messages that ErrorMessages has for it.
 */
package cybevio.sso.login;

import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.http.client.HttpRequester2;
import app.tracking.util.LogLevel2;
import jp.co.weltalin.cybevio.core.http.HttpHeaders;
import jp.co.weltalin.cybevio.core.http.HttpParameters;
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail;

public class SloginRequest {

    public static final String TAG = "f";

    public String idToken;
    public String snonce;
    public String loginType;
    public String redirectUri;
    public String clientId;
    public String sdk;
    public SSOLoginTypeDetail loginTypeDetail;
    public int version;

    public SloginRequest(String idToken, String snonce, String loginType, String redirectUri, String clientId, String sdk, SSOLoginTypeDetail loginTypeDetail, int version) {
        this.idToken = idToken;
        this.snonce = snonce;
        this.loginType = loginType;
        this.redirectUri = redirectUri;
        this.clientId = clientId;
        this.sdk = sdk;
        this.loginTypeDetail = loginTypeDetail;
        this.version = version;
    }

    /**
     * Returns the setCookies list that the requester collected from the GET. An IOException from
     * the request propagates to the caller.
     */
    public List<String> fetchCookies(String location, String userAgent) throws IOException {
        HttpRequester2 httpClient = new HttpRequester2();
        HttpHeaders headers = new HttpHeaders();
        // The value passed as userAgent is sent in the User-Agent header, only when non-empty.
        if (!TextUtils.isEmpty(userAgent))
            headers.put("User-Agent", userAgent);

        httpClient.sendGet(location, null, headers);
        List<String> newCookies = httpClient.setCookies;
        return newCookies;
    }

    public String extractAuthCode(String location) {
        // A null or empty location has no code to read, so null is returned.
        if (TextUtils.isEmpty(location)) {
            LogLevel2.error(TAG, "error=server_error error_description=server_error.");
            return null;
        }

        String result;

        Uri uri = Uri.parse(location);
        // The code query parameter is the value returned, or null if it is absent. For example, a
        // location ending in ?code=10001 looks up ERROR_10001 and DESCRIPTION_10001 and returns
        // "10001".
        result = uri.getQueryParameter("code");

        String errCode = result;
        String errMsg = ErrorMessages.lookupMessage("ERROR_" + errCode);
        String errDescription = ErrorMessages.lookupMessage("DESCRIPTION_" + errCode);
        LogLevel2.error(TAG, "error=" + errMsg + " error_description=" + errDescription);

        return result;
    }

    public boolean isErrorUrl(String location) {
        // Null and empty values count as errors, as do the absolute v1 error URL and the relative
        // v2 error path.
        return TextUtils.isEmpty(location) ||
                location.startsWith("https://yjapp.auth.login.weltalin.co.jp/cybevio/v1/slogin_error") ||
                location.startsWith("/cybevio/v2/slogin/error");
    }

    public String fetchRedirectUrl() throws IOException {

        HttpRequester2 httpClient = new HttpRequester2();

        String url;

        // Only version 1 uses the v1 endpoint; any other value, including 0, uses v2.
        if (version == 1) {
            // v1
            url = "https://yjapp.auth.login.weltalin.co.jp/cybevio/v1/slogin";
        } else {
            // v2
            url = "https://yjapp.auth.login.weltalin.co.jp/cybevio/v2/slogin";
        }

        HttpParameters params = new HttpParameters();
        params.put("token", idToken);
        params.put("snonce", snonce);
        params.put("login_type", loginType);
        params.put("client_id", clientId);
        // The sdk value gets a suffix, so "6.8.0" is sent as "6.8.0a". loginTypeDetail must be
        // non-null, because its code is read here.
        params.put("sdk", sdk + "a");
        params.put("login_type_detail", loginTypeDetail.code);
        if (!TextUtils.isEmpty(redirectUri)) {
            params.put("redirect_uri", redirectUri);
        }

        // リクエストの実行
        httpClient.sendPost(url, params, null);

        // Location ヘッダーの取得
        Map<String, String> responseHeaders = httpClient.responseHeaders;
        // Returns null when the response has no Location header.
        return responseHeaders.get("Location");
    }

}
