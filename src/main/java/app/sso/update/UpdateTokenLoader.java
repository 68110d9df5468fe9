/*
 * Runs the V2 token update for a list of YIDs off the main thread and reports one Boolean for the
 * whole batch. For each YID with an older ID token it drops cached user info and trades the old
 * token and shared snonce for a session redirect and cookies. It then follows the authorization
 * redirect through the helper, verifies the new ID token and exchanges the authorization code for
 * access and refresh tokens. Finally it stores those tokens encrypted and saves the new ID token.
 * All of this runs while holding the helper class lock, which the loader callbacks also take.
 */
package app.sso.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.loader.content.AsyncTaskLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.core.oauth2.AuthorizationException;
import jp.co.weltalin.cybevio.core.oauth2.RefreshTokenException;
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationClient;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationResult;

import app.presenter.CollectionUtils;
import app.tracking.util.LogLevel2;
import app.tracking.util.SdkInitializer;
import account.store.AccountStore;
import m.a.a.e.crypto.CipherUtils;
import app.storage.ClientStore;
import app.cybevio.idtoken.IdTokenVerifier;
import app.cybevio.oauth2.AccessToken;
import app.cybevio.oauth2.AuthorizationCodeRequest;
import cybevio.sso.login.SloginRequest;

public class UpdateTokenLoader extends AsyncTaskLoader {

    public static final String TAG = "a";
    public List<String> updateList;
    public Context context;

    public UpdateTokenLoader(Context context, List<String> updateList) {
        super(context);
        this.context = context;
        this.updateList = updateList;
    }

    @Override
    public void onStartLoading() {
        // Loads on every start without checking for an earlier result, so restarting the loader
        // runs the whole update again.
        forceLoad();
    }

    @Override
    public Object loadInBackground() {
        LogLevel2.info(TAG, "Update to V2 token.");
        Context context = this.context;
        List<String> list = this.updateList;
        String helperTag = TokenUpdateHelper.TAG;
        // The same login type is used for the session request and for the authorization URI.
        SSOLoginTypeDetail loginTypeDetail = SSOLoginTypeDetail.UPDATE_ZERO_TAP_LOGIN;
        synchronized (TokenUpdateHelper.class) {
            YJLoginManager instance = YJLoginManager.getInstance();
            AccountStore accountStore = AccountStore.getInstance();
            String clientId = instance.getClientId();
            String customUriScheme = instance.getCustomUriScheme();
            int managerFlag = YJLoginManager.defaultValue;
            String sharedSnonce = accountStore.getSharedSnonce(context);
            // All three values are required. If any is empty, no request is made, the account
            // store is still marked as updated, and the load returns false.
            if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(customUriScheme) && !TextUtils.isEmpty(sharedSnonce)) {
                // Holds one entry per YID. The batch result is true only if no entry is false, so
                // an empty list gives true.
                ArrayList<Boolean> results = new ArrayList<>();
                for (String yid : list) {
                    int loopLogId = LogLevel2.currentLevel.priority;
                    try {
                        String idTokenString = accountStore.getIdTokenString(context, yid);
                        // A YID with no stored token, or one already on version 2, counts as done.
                        if (TextUtils.isEmpty(idTokenString) || TokenUpdateHelper.isV2Account(context, yid)) {
                            results.add(Boolean.TRUE);
                            continue;
                        }
                        // User info is removed before any request, so it stays removed even when
                        // the rest of this YID's update fails.
                        accountStore.deleteUserInfo(context, yid);
                        SloginRequest sloginRequest = new SloginRequest(idTokenString, sharedSnonce, "suggest", (String) null, clientId, "6.8.0", loginTypeDetail, 1);
                        String redirectUrl = null;
                        try {
                            // A network failure here leaves redirectUrl null instead of stopping
                            // this YID; the error-URL check below then receives null.
                            redirectUrl = sloginRequest.fetchRedirectUrl();
                        } catch (IOException ignored) {
                        }
                        if (sloginRequest.isErrorUrl(redirectUrl)) {
                            // Codes below 11000 count as a successful update
                            String errorCode = sloginRequest.extractAuthCode(redirectUrl);
                            // A missing code records false. For example, code 10500 records true,
                            // while 11000 or 12000 records false.
                            if (errorCode == null || Integer.parseInt(errorCode) >= 11000) {
                                results.add(Boolean.FALSE);
                            } else {
                                results.add(Boolean.TRUE);
                            }
                            continue;
                        }
                        String userAgent = CollectionUtils.getUserAgent(context);
                        List<String> cookies = null;
                        try {
                            // Cookies are fetched from the redirect URL using the device user
                            // agent; an IOException leaves the list null.
                            cookies = sloginRequest.fetchCookies(redirectUrl, userAgent);
                        } catch (IOException ignored) {
                        }
                        if (CollectionUtils.isEmpty(cookies)) {
                            LogLevel2.error(TokenUpdateHelper.TAG, "slogin headers cookie is null.");
                            results.add(Boolean.FALSE);
                            continue;
                        }
                        // The joined cookies are sent on both authorization requests the helper
                        // makes.
                        String cookie = CollectionUtils.joinCookies(cookies);
                        String tag = TokenUpdateHelper.TAG;
                        int cookieLogId = LogLevel2.currentLevel.priority;
                        // This call also replaces the login manager's snonce with the shared one.
                        String location = TokenUpdateHelper.requestAuthorizeLocation(sharedSnonce, loginTypeDetail, cookie);
                        if (TextUtils.isEmpty(location)) {
                            LogLevel2.error(tag, "grant response is null.");
                            results.add(Boolean.FALSE);
                            continue;
                        }
                        // The final redirect is parsed against the app's custom URI scheme and the
                        // expected state to get the authorization code and the new ID token.
                        AuthorizationResult authorizationResult = AuthorizationClient.parseAuthorizationResult(Uri.parse(location), customUriScheme, CollectionUtils.getState());
                        String authorizationCode = authorizationResult.getCode();
                        String idToken = authorizationResult.getIdToken();
                        int verifyLogId = LogLevel2.currentLevel.priority;
                        // The new ID token must match the client ID, the expected nonce and the
                        // authorization code; otherwise nothing is stored for this YID.
                        if (!IdTokenVerifier.verify(idToken, clientId, CollectionUtils.getNonce(), authorizationCode, (String) null, (String) null)) {
                            results.add(Boolean.FALSE);
                            continue;
                        }
                        int tokenLogId = LogLevel2.currentLevel.priority;
                        Context applicationContext = context.getApplicationContext();
                        String deviceId = instance.deviceId;
                        int managerFlagForToken = YJLoginManager.defaultValue;
                        // Exchanges the authorization code, redirect scheme, client ID and device
                        // ID for an access token.
                        AuthorizationCodeRequest authorizationCodeRequest = new AuthorizationCodeRequest(applicationContext, "https://yjapp.auth.login.weltalin.co.jp/cybevio/v2/token", authorizationCode, customUriScheme, clientId, deviceId, "6.8.0");
                        authorizationCodeRequest.requestToken();
                        AccessToken accessToken = authorizationCodeRequest.token;
                        // The lifetime is treated as seconds and added to the current epoch
                        // seconds. For example, a current time of 5,000 s and a 3,600 s lifetime
                        // give a stored expiry of 8,540.
                        long expiration = accessToken.expiration;
                        String accessTokenString = accessToken.accessToken;
                        String refreshToken = accessToken.refreshToken;
                        // Expire one minute early
                        long expirationTime = (new Date().getTime() / 1000L) + expiration - 60L;
                        SdkInitializer.init(context, yid);
                        // Store the encrypted tokens for this YID
                        synchronized (accountStore) {
                            // An empty YID skips token storage with a warning, but the ID token is
                            // still saved and the YID counts as a success.
                            if (TextUtils.isEmpty(yid)) {
                                LogLevel2.warn(AccountStore.TAG, "Failed to save AccessToken. YID is empty.");
                            } else {
                                String preferencesName = accountStore.getSavedAccountKey(context, yid);
                                // Tokens go into a per-account preference store named by the
                                // account's saved key and encrypted with the store's secret key.
                                ClientStore tokenPreferences = new ClientStore(context, preferencesName, 2);
                                byte[] key = accountStore.getSecretKey(context);
                                String encryptedAccessToken = CipherUtils.encryptToBase64(accessTokenString, key);
                                String encryptedRefreshToken;
                                // Without a refresh token the refresh entry is not written, so any
                                // earlier value stays in place.
                                if (!TextUtils.isEmpty(refreshToken)) {
                                    encryptedRefreshToken = CipherUtils.encryptToBase64(refreshToken, key);
                                } else {
                                    encryptedRefreshToken = null;
                                }
                                SharedPreferences.Editor editor = tokenPreferences.prefs.edit();
                                editor.putString(tokenPreferences.tokenExpiryKey, encryptedAccessToken);
                                editor.putLong(tokenPreferences.tokenKey, expirationTime);
                                if (!TextUtils.isEmpty(encryptedRefreshToken)) {
                                    editor.putString(tokenPreferences.refreshKey, encryptedRefreshToken);
                                }
                                // apply() writes to disk asynchronously, but the in-memory
                                // preferences show the change at once.
                                editor.apply();
                            }
                        }
                        accountStore.saveIdTokenString(context, yid, idToken);
                        // The device ID is cleared once it has been used in a successful exchange.
                        instance.deviceId = "";
                        results.add(Boolean.TRUE);
                    } catch (RefreshTokenException e) {
                        LogLevel2.error(TokenUpdateHelper.TAG, "error=" + e.error + " error_description=" + e.errorDescription);
                        results.add(Boolean.FALSE);
                    } catch (AuthorizationException e) {
                        LogLevel2.error(TokenUpdateHelper.TAG, "error=" + e.error + " error_description=" + e.errorDescription);
                        results.add(Boolean.FALSE);
                    } catch (IOException e) {
                        LogLevel2.error(TokenUpdateHelper.TAG, "error=" + e.getMessage());
                        results.add(Boolean.FALSE);
                    }
                }
                return Boolean.valueOf(!results.contains(Boolean.FALSE));
            }
            accountStore.setUpdatedToV2Token(context, true);
        }
        // Reached only when the client ID, URI scheme or shared snonce is missing.
        return Boolean.FALSE;
    }
}
