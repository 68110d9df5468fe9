/*
 * Helpers for moving stored accounts to version-2 ID tokens. One helper follows an authorization
 * redirect chain with a session cookie to get the final redirect location. The others read the
 * account store to find which YIDs still hold an older token. The loader calls the redirect helper
 * once per account. Both the loader and its callbacks lock on this class while they change account
 * and login-manager state.
 */
package app.sso.update;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.core.http.HttpHeaders;
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail;
import jp.co.weltalin.cybevio.sso.api.authorization.AppAuthorizationRequest;

import app.http.client.HttpRequester2;
import app.presenter.CollectionUtils;
import app.util.AppHelpers;
import account.store.AccountStore;
import app.cybevio.idtoken.IdToken;

public class TokenUpdateHelper {

    public static final String TAG = "e";

    /**
     * Makes two GET requests that carry the same cookie. The first goes to the authorization URI,
     * the second to the relative Location returned by the first. The Location of the second
     * response is the result and may be null. As a side effect, this replaces the login manager's
     * global snonce with the shared one.
     */
    public static String requestAuthorizeLocation(String sharedSnonce, SSOLoginTypeDetail loginTypeDetail, String cookie) throws java.io.IOException {
        YJLoginManager.getInstance().snonce = sharedSnonce;
        String uri = AppAuthorizationRequest.createAuthorizationUri("none", loginTypeDetail).toString();
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("Cookie", cookie);
        HttpRequester2 httpRequester = new HttpRequester2();
        httpRequester.sendGet(uri, null, httpHeaders);
        String location = httpRequester.responseHeaders.get("Location");
        // Only a relative location under /cybevio/v2 is followed. An absolute or other path gives
        // null.
        if (TextUtils.isEmpty(location) || !location.startsWith("/cybevio/v2")) {
            return null;
        }
        // Adds the fixed HTTPS authorization host in front of the relative path, making it an
        // absolute URL for the second request.
        if (!location.startsWith("https")) {
            location = AppHelpers.concatStrings("https://yjapp.auth.login.weltalin.co.jp", location);
        }
        HttpRequester2 redirectRequester = new HttpRequester2();
        redirectRequester.sendGet(location, null, httpHeaders);
        return redirectRequester.responseHeaders.get("Location");
    }

    /**
     * Returns false when no ID token is stored for the YID, and true only for a stored token whose
     * version is 2.
     */
    public static boolean isV2Account(Context context, String yid) {
        IdToken idToken = AccountStore.getInstance().getIdToken(context, yid);
        return idToken != null && idToken.getVersion() == 2;
    }

    /**
     * Keeps each non-null YID that has a stored ID token string which is not version 2, in input
     * order; duplicates are kept. A null or empty list gives an empty list.
     */
    public static List<String> getUpdatableAccounts(Context context, List<String> list) {
        ArrayList<String> updatableAccounts = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (String yid : list) {
                if (yid != null && !isV2Account(context, yid) && AccountStore.getInstance().getIdTokenString(context, yid) != null) {
                    updatableAccounts.add(yid);
                }
            }
        }
        return updatableAccounts;
    }
}
