/*
 * Process-wide login facade: one lazily created instance holds client settings set by initialize,
 * while the static checks and token methods read and write account data through the AccountStore
 * singleton. initialize must run before the settings and notification accessors are used, since it
 * creates the notification holder and scope and, once per process, may start a background thread
 * that encrypts the store's secret key with a KeyStore cipher. refreshAccessToken returns the
 * stored access token while more than an hour remains, and otherwise calls the token endpoint and
 * saves the new token encrypted under the account's key. Logout of the current account runs a
 * hidden WebView on the main thread, and fetchUserInfo turns the userinfo response into a
 * UserInfoObject. Methods calling network or crypto code rethrow checked exceptions unchanged
 * through sneakyThrow.
 */
package jp.co.weltalin.cybevio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.co.weltalin.cybevio.core.api.ApiClientException;
import jp.co.weltalin.cybevio.core.http.HttpHeaders;
import jp.co.weltalin.cybevio.core.oauth2.RefreshTokenException;
import jp.co.weltalin.cybevio.core.oidc.UserInfoObject;
import jp.co.weltalin.cybevio.security.keystore.CybeVioSecureException;
import jp.co.weltalin.cybevio.sso.CustomizeViewInfo;
import jp.co.weltalin.cybevio.sso.SSONotification;
import jp.co.weltalin.cybevio.sso.YJLoginException;
import jp.co.weltalin.cybevio.sso.fido.LocalAuthenticationPromotionOptions;
import jp.co.weltalin.cybevio.sso.logout.LogoutInvisibleActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter.CollectionUtils;
import app.cybevio.login.LogoutCompletionCallback;
import app.http.client.HttpRequester2;
import lib.auth.sdk.login.core.log.SdkLog;
import app.cybevio.oauth2.AccessToken;
import app.cybevio.oauth2.RefreshTokenRequest;
import app.cybevio.api.ApiRequest;
import app.cybevio.idtoken.IdToken;
import app.tracking.model.AnalyticsTracker;
import account.store.AccountStore;
import m.a.a.e.crypto.CipherUtils;
import app.storage.ClientStore;
import app.storage.MigrationStore;
import m.a.a.e.keystore.KeyStoreCipher;
import m.a.a.e.keystore.KeyStoreCipherProvider;
import app.sso.deleteid.PlaceholderEventListener;
import app.sso.deleteid.TokenExpiryChecker;
import lib.auth.core.common.util.CookieUtil;
import logout.web.LogoutCallback;
import logout.web.LogoutState;
import logout.web.LogoutTimeoutRunnable;
import logout.web.LogoutWebViewClient;
import app.sso.update.TokenUpdateHelper;
import app.util.AppHelpers;

public class YJLoginManager {
    private static final String NON_LOGIN_PROFILE_PICTURE_URL = "http://images.example/images/account/sp/img/display_name/user/512/00.png";
    private static final String TAG = "YJLoginManager";
    /**
     * Sent as the SDK version with each refresh request and returned by getVersion.
     */
    private static final String VERSION = "6.8.0";

    public static final int defaultValue = 0;

    /**
     * Set by getInstance on first use and not reassigned anywhere else here.
     */
    private static YJLoginManager instance = null;
    /**
     * Static, so the one-time setup in initialize runs once per process however many times
     * initialize is called; it is set to true before the key work starts.
     */
    private static Boolean sdkInitialized = false;

    public String appName;
    private String clientId;
    private String customUriScheme;
    private String scope;
    private boolean notifyLogin;
    private boolean carrierLogin;
    private boolean enableChromeZeroTapLogin;

    private CustomizeViewInfo selectYidViewInfo;
    private CustomizeViewInfo promotionViewInfo;

    private LocalAuthenticationPromotionOptions localAuthenticationPromotionOptions;

    private SSONotification notification;

    public String deviceId;

    /** The snonce of the login under way, read back when its shared data is saved. */
    public String snonce;
    private final String COLOR_CHECK = "#[0-9A-Fa-f]{8}";
    private final List<?> refreshTokenListenerList = new LinkedList();
    private final Object mLockObj = new Object();
    private boolean isRefreshTokenRunning = false;

    private YJLoginManager() {
    }

    @NonNull
    public static String getVersion() {
        return VERSION;
    }

    @NonNull
    public static String getTag() {
        return TAG;
    }

    @NonNull
    public static synchronized YJLoginManager getInstance() {
        YJLoginManager yJLoginManager;
        synchronized (YJLoginManager.class) {
            if (instance == null) {
                instance = new YJLoginManager();
            }
            yJLoginManager = instance;
        }
        return yJLoginManager;
    }

    /**
     * Stricter than isLoggedIn: besides an unexpired ID token, the store's login yid must still be
     * in its account list.
     */
    public static boolean isLoggedInStrict(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        if (hasValidSession(appContext) && isLoginStatusValid(appContext)) {
            SdkLog.debug(TAG, "Status is Login.");
            return true;
        }
        SdkLog.debug(TAG, "Status is Logout.");
        return false;
    }

    /**
     * Counts only an ID token that exists and is not expired; it does not check that the login yid
     * is still among the stored accounts.
     */
    public static boolean isLoggedIn(@NonNull Context context) {
        if (hasValidSession(context.getApplicationContext())) {
            SdkLog.debug(TAG, "Status is Login.");
            return true;
        }
        SdkLog.debug(TAG, "Status is Logout.");
        return false;
    }

    public static boolean hasValidSession(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        IdToken idToken = AccountStore.getInstance().getLoginIdToken(appContext);
        long now = CollectionUtils.currentTimeSeconds();
        // With no stored ID token this is false and the expiry check is skipped by the
        // short-circuit.
        return idToken != null && !TokenExpiryChecker.isIdTokenExpired(appContext, now);
    }

    private void setClientId(@NonNull String clientId) {
        this.clientId = clientId;
    }

    private void setCustomUriScheme(String customUriScheme) {
        this.customUriScheme = customUriScheme;
    }

    private void setPromotionView(@NonNull Intent intent) {
        intent.putExtra("customViewInfo", this.promotionViewInfo);
    }

    public boolean isCarrierLogin() {
        return this.carrierLogin;
    }

    @NonNull
    public String getClientId() {
        return this.clientId;
    }

    @NonNull
    public String getCustomUriScheme() {
        return this.customUriScheme;
    }

    public boolean isEnableChromeZeroTapLogin() {
        return this.enableChromeZeroTapLogin;
    }

    @NonNull
    public LocalAuthenticationPromotionOptions getLocalAuthenticationPromotionOptions() {
        return this.localAuthenticationPromotionOptions;
    }

    @NonNull
    public SSONotification getNotification() {
        return this.notification;
    }

    /**
     * Usable only after initialize, because notification is created there; getNotification has the
     * same precondition.
     */
    @NonNull
    public LiveData<Map<String, Object>> getLiveData() {
        return this.notification.liveData;
    }

    public boolean isNotifyLogin() {
        return this.notifyLogin;
    }

    @NonNull
    public String getScope() {
        return this.scope;
    }

    /**
     * Returns false when no access token is stored, so a false result does not prove a token
     * exists. Unlike refreshAccessToken there is no hour margin: with expiration equal to now,
     * remaining is 0 and the token is not expired; one second later remaining is -1 and it is.
     */
    public boolean isAccessTokenExpired(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        AccessToken accessToken = AccountStore.getInstance().getLoginAccessToken(appContext);
        boolean expired = false;
        if (accessToken != null) {
            long remaining = accessToken.expiration - CollectionUtils.currentTimeSeconds();
            String tag = TokenExpiryChecker.TAG;
            int logLevel = SdkLog.config.level;
            if (remaining >= 0L) {
                SdkLog.debug(tag, "AccessToken is not expired.");
            } else {
                SdkLog.debug(tag, "AccessToken is expired.");
                expired = true;
            }
        }
        return expired;
    }

    @Nullable
    public CustomizeViewInfo getSelectYidViewInfo() {
        return this.selectYidViewInfo;
    }

    /**
     * clientId and customUriScheme are replaced on every call, but everything after the
     * sdkInitialized check runs only on the first call in the process, so later calls cannot
     * change scope or the other flags.
     */
    public synchronized void initialize(@NonNull Context context, @NonNull String clientId, @NonNull String customUriScheme) {
        Context appContext = context.getApplicationContext();
        setClientId(clientId);
        setCustomUriScheme(customUriScheme);
        if (sdkInitialized.booleanValue()) {
            return;
        }
        // Joins the scopes with single spaces, giving "openid profile"; delim is empty for the
        // first entry, so no leading space appears.
        String[] scopeArray = {"openid", "profile"};
        StringBuilder scopeBuilder = new StringBuilder();
        String delim = "";
        for (String sc : scopeArray) {
            scopeBuilder.append(delim);
            scopeBuilder.append(sc);
            delim = " ";
        }
        this.scope = scopeBuilder.toString();
        this.notifyLogin = true;
        this.carrierLogin = true;
        this.enableChromeZeroTapLogin = false;
        this.localAuthenticationPromotionOptions = new LocalAuthenticationPromotionOptions(false, 0L);
        this.notification = new SSONotification();
        sdkInitialized = true;

        AccountStore accountStore = AccountStore.getInstance();
        accountStore.migrateData(appContext);
        // The background key work starts only when the store reports no encrypted secret key yet.
        if (!accountStore.hasEncryptedSecretKey(context)) {
            // Generates the KeyStore key and stores the encrypted secret key in the background.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The first KeyStoreCipherProvider.getInstance call is timed and logged as key
                    // generation; the second call below fetches the cipher used for encryption.
                    long start = SystemClock.elapsedRealtime();
                    KeyStoreCipherProvider.getInstance(context);
                    long end = SystemClock.elapsedRealtime();
                    SdkLog.debug(YJLoginManager.getTag(), AppHelpers.newBuilderWithString("Generate KeyStore key. Generate time is ").append(end - start).append("[ms]").toString());
                    AccountStore dataManager = AccountStore.getInstance();
                    KeyStoreCipher cipher = KeyStoreCipherProvider.getInstance(context);
                    byte[] rawKey = dataManager.getSecretKey(context);
                    try {
                        // The raw secret key is encrypted with the KeyStore cipher and encoded to
                        // a string so it can be kept in preferences.
                        String encryptedKey = CipherUtils.encryptAndEncode(rawKey, cipher);
                        // storage on the shared AccountStore is created lazily before its
                        // preferences are used.
                        if (dataManager.storage == null) {
                            dataManager.storage = new MigrationStore(context);
                        }
                        SharedPreferences.Editor editor = dataManager.storage.prefs.edit();
                        // Saves the encrypted key together with a flag marking the KeyStore
                        // migration done; apply writes the preferences asynchronously.
                        editor.putString("6523e58bc0eec42c31b9635d5e0dfc23b6d119b73e633bf3a5284c79bb4a1ede", encryptedKey);
                        editor.putBoolean("keystore_migrated", true);
                        editor.apply();
                        int logLevel = SdkLog.config.level;
                    } catch (CybeVioSecureException e) {
                        SdkLog.error(AccountStore.TAG, "Failed to encrypt the SecretKey.");
                        String clientId = YJLoginManager.getInstance().getClientId();
                        if (!TextUtils.isEmpty(clientId)) {
                            new AnalyticsTracker(context, clientId).sendEvent("encryptLocaleKey_error", e.getMessage());
                        }
                        if (dataManager.storage == null) {
                            dataManager.storage = new MigrationStore(context);
                        }
                        SharedPreferences.Editor editor2 = dataManager.storage.prefs.edit();
                        editor2.remove("6523e58bc0eec42c31b9635d5e0dfc23b6d119b73e633bf3a5284c79bb4a1ede");
                        editor2.apply();
                    }
                }
            });
            // Failures other than CybeVioSecureException end the thread; this handler only reports
            // them to analytics.
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(@NonNull Thread failedThread, @NonNull Throwable throwable) {
                    new AnalyticsTracker(context, YJLoginManager.this.getClientId()).sendEvent("YCSecure", "error:encrypt SecretKey");
                }
            });
            thread.start();
        }
    }

    /**
     * Returns the stored string as is, whether or not it has expired; null when no access token is
     * stored.
     */
    @Nullable
    public String getAccessToken(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        AccessToken accessToken = AccountStore.getInstance().getLoginAccessToken(appContext);
        if (accessToken != null) {
            return accessToken.accessToken;
        }
        return null;
    }

    @Nullable
    public String getRefreshToken(@NonNull Context context) {
        AccessToken accessToken = AccountStore.getInstance().getLoginAccessToken(context.getApplicationContext());
        return accessToken != null ? accessToken.refreshToken : null;
    }

    @Nullable
    public String getIdToken(@NonNull Context context) {
        return AccountStore.getInstance().getLoginIdTokenString(context.getApplicationContext());
    }

    @Nullable
    public String getYid(@NonNull Context context) {
        return AccountStore.getInstance().getLoginYid(context.getApplicationContext());
    }

    /**
     * requestCode comes back to the caller's onActivityResult when LogoutInvisibleActivity
     * finishes.
     */
    public void startLogoutActivity(@NonNull Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity.getApplicationContext(), LogoutInvisibleActivity.class), requestCode);
    }

    /**
     * Only the current login account goes through the WebView logout; other stored accounts are
     * removed locally with no network step.
     */
    public void logoutYid(@NonNull Context context, @NonNull String yid, @NonNull final LogoutCallback logoutCallback) {
        Context appContext = context.getApplicationContext();
        final AccountStore dataManager = AccountStore.getInstance();
        // equalsIgnoreCase returns false for a null login yid, so with no login every yid takes
        // this local branch.
        if (!yid.equalsIgnoreCase(dataManager.getLoginYid(appContext))) {
            List<String> accountList = dataManager.getAccountKeyList(context);
            // yid must be one of the stored accounts; otherwise onError is called and nothing is
            // removed.
            if (CollectionUtils.find(accountList, yid) != null) {
                dataManager.clearAccount(appContext, yid);
                dataManager.deleteLoginYid(context, yid);
                logoutCallback.onDone();
                return;
            }
            SdkLog.warn(TAG, "Target yid is not login yet.");
            logoutCallback.onError();
            return;
        }
        // cookiesOnly is false, so the hidden WebView logout runs; the completion callback gets
        // the store, both contexts, the yid and the caller's callback.
        resetLoginStatus(appContext, new LogoutCompletionCallback(this, dataManager, appContext, yid, context, logoutCallback), false);
    }

    /**
     * Refreshes for the store's current login yid with isForce false, so a token with more than an
     * hour left is returned without a network call; null when logged out.
     */
    @Nullable
    public String refreshCurrentAccessToken(@NonNull Context context) {
        // The instance lock is taken here and again by the synchronized refreshAccessToken; Java
        // locks are reentrant, so the yid read and the refresh form one critical section.
        synchronized (this) {
            Context appContext = context.getApplicationContext();
            String yid = AccountStore.getInstance().getLoginYid(appContext);
            if (yid != null) {
                String refreshAccessToken = refreshAccessToken(appContext, yid, false);
                return refreshAccessToken;
            }
            SdkLog.warn(TAG, "Failed to refresh AccessToken. Status is Logout.");
            return null;
        }
    }

    @Nullable
    public synchronized String refreshAccessToken(@NonNull Context context, @Nullable String yid, boolean isForce) {
        try {
            Context appContext = context.getApplicationContext();
            SdkLog.debug(TAG, "Refreshing AccessToken and checking token expiration.");
            AccountStore dataManager = AccountStore.getInstance();
            if (TextUtils.isEmpty(yid)) {
                SdkLog.warn(TAG, "Failed to refresh AccessToken. Target YID is empty.");
                return null;
            }
            List<String> accountList = dataManager.getAccountKeyList(appContext);
            // A null account list is treated like a yid missing from the list: a warning and null.
            if (accountList != null && accountList.contains(yid)) {
                AccessToken loginAccessToken = dataManager.getAccessToken(appContext, yid);
                if (loginAccessToken == null) {
                    return null;
                }
                if (!isForce) {
                    // The token counts as expired from one hour before its expiration time.
                    long remaining = loginAccessToken.expiration - (CollectionUtils.currentTimeSeconds() + 3600L);
                    String tag = TokenExpiryChecker.TAG;
                    int logLevel = SdkLog.config.level;
                    boolean tokenExpired;
                    // Example: expiration at now+5000 gives remaining 1400, so the cached token is
                    // returned; expiration at now+3000 gives -600 and a refresh follows.
                    if (remaining >= 0L) {
                        SdkLog.debug(tag, "AccessToken is not expired.");
                        tokenExpired = false;
                    } else {
                        SdkLog.debug(tag, "AccessToken is expired.");
                        tokenExpired = true;
                    }
                    if (!tokenExpired) {
                        return loginAccessToken.accessToken;
                    }
                }
                // With isForce true the expiry check is skipped and the refresh runs even for a
                // fresh token.
                String refreshToken = loginAccessToken.refreshToken;
                // The stored refresh token is sent to the token endpoint with the client id set by
                // initialize and the SDK version.
                RefreshTokenRequest request = new RefreshTokenRequest(appContext, "https://token.login.example/cybevio/v2/token", refreshToken, this.clientId, VERSION);
                request.refresh();
                long responseTime = request.expiresIn;
                AccessToken token = request.token2;
                // The response's expiresIn is passed to the ID token check; if it reports the ID
                // token expired, nothing is saved and a RefreshTokenException with code 702 is
                // thrown.
                if (TokenExpiryChecker.isIdTokenExpired(appContext, responseTime)) {
                    SdkLog.debug(TAG, "error=expired_idToke, error_description=IdToken is expired.");
                    throw new RefreshTokenException("expired_idToken", "IdToken is expired. [be thrown by " + TAG + "]", "702");
                }
                Date date = new Date();
                // Absolute expiry in seconds, 60 seconds early: with now at 1,000,000 seconds and
                // the token's expiration field at 3600, 1,003,540 is stored.
                long expiration = date.getTime() / 1000L + token.expiration - 60L;
                String accessTokenString = token.accessToken;
                // Writes under the store's lock, the same object saveUserInfo and
                // checkTokenMigration lock.
                synchronized (dataManager) {
                    if (TextUtils.isEmpty(yid)) {
                        SdkLog.warn(AccountStore.TAG, "Failed to save AccessToken. YID is empty.");
                    } else {
                        String accountKey = dataManager.getSavedAccountKey(appContext, yid);
                        // Per-account store picked by the saved account key; the token is
                        // encrypted to Base64 with the store's secret key and put under
                        // tokenExpiryKey, its expiry under tokenKey.
                        ClientStore clientStore = new ClientStore(appContext, accountKey, 2);
                        byte[] secretKey = dataManager.getSecretKey(appContext);
                        String encryptedAccessToken = CipherUtils.encryptToBase64(accessTokenString, secretKey);
                        SharedPreferences.Editor editor = clientStore.prefs.edit();
                        editor.putString(clientStore.tokenExpiryKey, encryptedAccessToken);
                        editor.putLong(clientStore.tokenKey, expiration);
                        editor.apply();
                    }
                }
                return token.accessToken;
            }
            SdkLog.warn(TAG, "Failed to refresh AccessToken. Target YID is logout.");
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged; the outer throw only satisfies
            // the compiler, since sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires initialize first; only the listener is dropped, the notification holder stays.
     */
    public void clearNotificationListener() {
        this.notification.listener = null;
    }

    @NonNull
    public UserInfoObject fetchUserInfo(@NonNull Context context) {
        try {
            Context appContext = context.getApplicationContext();
            ApiRequest api = new ApiRequest(appContext, null);
            api.parameters.put("schema", "openid");
            api.parameters.toQueryString();
            int logLevel = SdkLog.config.level;
            HashMap<String, String> hashMap = api.defaultHeaders;
            for (String key : hashMap.keySet()) {
                hashMap.get(key);
            }
            int logLevel2 = SdkLog.config.level;
            try {
                api.retryConfig.sendGet("https://userinfo.api.example/cybevio/v2/attribute", api.parameters, api.defaultHeaders);
            } catch (IOException e) {
                // RefreshTokenException is an IOException here; only one that needs
                // reauthentication passes through, any other failure becomes an ApiClientException
                // with the requester's status code and message.
                if (e instanceof RefreshTokenException) {
                    RefreshTokenException refreshTokenException = (RefreshTokenException) e;
                    if (refreshTokenException.isReauthenticationRequired()) {
                        throw refreshTokenException;
                    }
                }
                throw new ApiClientException(AppHelpers.appendTwoStrings(AppHelpers.newBuilderWithString("Failed Request.(status code: ").append(api.retryConfig.statusCode).append(" status message: "), api.retryConfig.statusMessage, ")"), api.retryConfig.responseHeaders.toString());
            }
            HttpRequester2 requester = api.retryConfig;
            // Copies status, headers and body from the requester onto api; the checks below read
            // them from there.
            int statusCode = api.statusCode = requester.statusCode;
            api.statusMessage = requester.statusMessage;
            HttpHeaders responseHeaders = api.responseHeaders = requester.responseHeaders;
            String responseBody = api.responseBody = requester.body;
            // Any status but 200 fails: a WWW-Authenticate header supplies the error code and
            // error_description, tagged with ApiRequest's tag; without that header the status code
            // and message are used.
            if (statusCode != 200) {
                String headerWWWAuthenticate = responseHeaders.get("WWW-Authenticate");
                if (headerWWWAuthenticate != null) {
                    Map<String, String> headerMap = CollectionUtils.parseHeaderParameters(headerWWWAuthenticate);
                    String apiTag = ApiRequest.TAG;
                    String log = headerMap.toString();
                    int logLevel3 = SdkLog.config.level;
                    String errorCode = headerMap.get("error");
                    throw new ApiClientException(errorCode, AppHelpers.concatFour(headerMap.get("error_description"), " [be thrown by ", apiTag, "]"));
                }
                throw new ApiClientException(AppHelpers.appendTwoStrings(AppHelpers.newBuilderWithString("Failed Request.(status code: ").append(api.statusCode).append(" status message: "), api.statusMessage, ")"), api.responseHeaders.toString());
            }
            try {
                JSONObject responseBodyJson = new JSONObject(responseBody);
                responseBodyJson.put("phone_number", responseBodyJson.optString("phone_number").replaceFirst("\\u002B81", "0"));
                // optString gives an empty string, not null, for a missing key, so every field is
                // set even when its claim is absent.
                UserInfoObject userInfoObject = new UserInfoObject(responseBodyJson.optString("sub"));
                api.userInfoObject = userInfoObject;
                userInfoObject.setLocale(responseBodyJson.optString("locale"));
                api.userInfoObject.setName(responseBodyJson.optString("name"));
                api.userInfoObject.setGivenName(responseBodyJson.optString("given_name"));
                api.userInfoObject.setGivenNameKana(responseBodyJson.optString("given_name#ja-Kana-JP"));
                api.userInfoObject.setGivenNameHani(responseBodyJson.optString("given_name#ja-Hani-JP"));
                api.userInfoObject.setFamilyName(responseBodyJson.optString("family_name"));
                api.userInfoObject.setFamilyNameKana(responseBodyJson.optString("family_name#ja-Kana-JP"));
                api.userInfoObject.setFamilyNameHani(responseBodyJson.optString("family_name#ja-Hani-JP"));
                api.userInfoObject.setNickname(responseBodyJson.optString("nickname"));
                api.userInfoObject.setPicture(responseBodyJson.optString("picture"));
                api.userInfoObject.setEmail(responseBodyJson.optString("email"));
                api.userInfoObject.setEmailVerified(responseBodyJson.optString("email_verified"));
                api.userInfoObject.setGender(responseBodyJson.optString("gender"));
                api.userInfoObject.setBirthdate(responseBodyJson.optString("birthdate"));
                api.userInfoObject.setPhoneNumber(responseBodyJson.optString("phone_number"));
                // The address claim is read as text and parsed again, so it may arrive as a nested
                // object or a JSON string; a blank value skips the address fields, and non-JSON
                // text raises JSONException.
                if (responseBodyJson.optString("address").trim().length() != 0) {
                    JSONObject addressJson = new JSONObject(responseBodyJson.optString("address"));
                    api.userInfoObject.setCountry(addressJson.optString("country"));
                    api.userInfoObject.setPostalCode(addressJson.optString("postal_code"));
                    api.userInfoObject.setRegion(addressJson.optString("region"));
                    api.userInfoObject.setLocality(addressJson.optString("locality"));
                    api.userInfoObject.setStreetAddress(addressJson.optString("street_address"));
                }
                // The full response, with the rewritten phone number, stays available on the
                // result.
                api.userInfoObject.setJsonObject(responseBodyJson);
                return api.userInfoObject;
            } catch (JSONException e) {
                throw new ApiClientException("JSON error when converted UserInfo response to JSON.", AppHelpers.appendTwoStrings(new StringBuilder().append(e.getMessage()).append(" [be thrown by "), ApiRequest.TAG, "]"));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Saves under the current login yid while holding the store's lock; with no login or a null
     * info it only logs a warning and saves nothing.
     */
    public void saveUserInfo(@NonNull Context context, @NonNull UserInfoObject info) {
        Context appContext = context.getApplicationContext();
        AccountStore dataManager = AccountStore.getInstance();
        synchronized (dataManager) {
            String loginYid = dataManager.getLoginYid(appContext);
            if (TextUtils.isEmpty(loginYid)) {
                SdkLog.warn(AccountStore.TAG, "Failed to save UserInfo. Please login.");
            } else if (info == null) {
                SdkLog.warn(AccountStore.TAG, "Failed to save userInfoObject. userInfoObject is null.");
            } else {
                dataManager.saveUserInfo(appContext, loginYid, info);
            }
        }
    }

    /**
     * Replaces any earlier listener; requires initialize first, since notification is created
     * there.
     */
    public void setNotificationListener(@NonNull PlaceholderEventListener callback) {
        this.notification.listener = callback;
    }

    /**
     * Returns true only when TokenUpdateHelper reports accounts still to update; returns false
     * when the v2 flag is already set, or sets the flag and returns false when no account needs
     * updating.
     */
    public boolean checkTokenMigration(@NonNull Context context) throws YJLoginException {
        Context appContext = context.getApplicationContext();
        AccountStore dataManager = AccountStore.getInstance();
        if (dataManager.storage == null) {
            dataManager.storage = new MigrationStore(appContext);
        }
        if (dataManager.storage.prefs.getBoolean("updated_to_v2_token", false)) {
            return false;
        }
        if (dataManager.storage == null) {
            dataManager.storage = new MigrationStore(appContext);
        }
        int migrateVersion = dataManager.storage.getMigrationVersion();
        if (dataManager.storage == null) {
            dataManager.storage = new MigrationStore(appContext);
        }
        // Example: migration version 5 clears every account, the per-account client stores and the
        // migration store, drops the cached secret key and throws update_error; version 6 or above
        // goes on to the v2 token check.
        if (migrateVersion < 6) {
            synchronized (dataManager) {
                dataManager.clearAllAccounts(context);
                // Any yids still listed after clearAllAccounts have their keys removed from their
                // per-account client stores.
                List<String> accountList = dataManager.getAccountKeyList(context);
                if (!CollectionUtils.isEmpty(accountList)) {
                    for (String accountYid : accountList) {
                        String savedSessionID = dataManager.getSavedAccountKey(context, accountYid);
                        new ClientStore(context, savedSessionID, 2).removeKeys();
                    }
                }
                if (dataManager.storage == null) {
                    dataManager.storage = new MigrationStore(context);
                }
                dataManager.storage.clear();
            }
            // Drops the store's cached secret key once its storage has been cleared.
            dataManager.secretKey = null;
            throw new YJLoginException("update_error", "failed to update DataManager.");
        }
        List<String> yidList = dataManager.getAccountKeyList(context);
        if (CollectionUtils.isEmpty(TokenUpdateHelper.getUpdatableAccounts(appContext, yidList))) {
            int logLevel = SdkLog.config.level;
            dataManager.setUpdatedToV2Token(appContext, true);
            return false;
        }
        return true;
    }

    /** Whether the login the store points at is still one of its accounts. */
    private static boolean isLoginStatusValid(Context context) {
        AccountStore store = AccountStore.getInstance();
        String yid = store.getLoginYid(context);
        return yid != null && CollectionUtils.find(store.getAccountKeyList(context), yid) != null;
    }

    /**
     * Ends the browser login: with cookiesOnly the cookies are dropped at once; otherwise the
     * logout page is loaded in a hidden WebView and the callback hears onDone when it reaches the
     * done page (onError on a load error), or after 10 seconds, whatever the cookies then say.
     */
    private static void resetLoginStatus(Context context, LogoutCallback callback, boolean cookiesOnly) {
        // WebView and its callbacks must run on the main thread, so all work is posted to the main
        // looper; the callback therefore fires later, never inside this call.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (cookiesOnly) {
                // A null callback means the cookie removal is not awaited; finishLogout and onDone
                // follow at once.
                CookieManager.getInstance().removeAllCookies(null);
                CookieUtil.finishLogout();
                callback.onDone();
                return;
            }
            WebView webView = new WebView(context);
            // The WebView client and the timeout runnable share state, handler and the runnable
            // itself to settle the logout between them.
            LogoutState state = new LogoutState(null);
            LogoutTimeoutRunnable timeout = new LogoutTimeoutRunnable(state, webView, context, callback);
            webView.setWebViewClient(new LogoutWebViewClient(state, handler, timeout, callback));
            // Posted before loadUrl, so the timer covers the whole page load.
            handler.postDelayed(timeout, 10000L);
            webView.loadUrl(CookieUtil.LOGIN_URL + "/config/login?logout=1&.done=https://m.weltalin.co.jp/done");
        });
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked at runtime and the original Throwable is thrown;
        // callers infer T as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
