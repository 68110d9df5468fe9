/*
 * Tries a login without user input as soon as the activity is created. With no network it ends at
 * once. Otherwise it reads shared data asynchronously and tries up to three routes in order.
 * First, an ID token found in the shared data is handed to SuggestLoginHelper, which reports back
 * through this class's LoginCallback methods. Second, if Chrome zero-tap is enabled and Custom
 * Tabs are supported, an authorization URI is opened in a Custom Tab. Failing both, login ends
 * without success. A helper success continues to AuthorizationController, and every error or
 * failure callback ends through finishLogin(true, false, null).
 */
package jp.co.weltalin.cybevio.sso;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import account.store.AccountStore;
import app.presenter.CollectionUtils;
import lib.auth.sdk.login.core.log.SdkLog;
import app.sso.deleteid.AuthorizationController;
import app.sso.deleteid.TokenExpiryChecker;
import login.customtabs.ChromeCustomTabs;
import login.customtabs.ChromeLaunchListener;
import cybevio.sso.login.LoginCallback;
import cybevio.sso.login.SuggestLoginHelper;
import app.shareddata.sync.GetCallback;
import app.shareddata.sync.GetSharedData;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sdk.SharedData;
import jp.co.weltalin.cybevio.sso.api.authorization.AppAuthorizationRequest;
import jp.co.weltalin.cybevio.sso.util.CybeVioDeviceUtil;

public class ZeroTapLoginActivity extends LoginBaseActivity implements LoginCallback {

    //ログ出力用
    public static final String TAG = ZeroTapLoginActivity.class.getSimpleName();

    @Override
    public SSOLoginTypeDetail getLoginTypeDetail() {
        return SSOLoginTypeDetail.ZERO_TAP_LOGIN;
    }

    /**
     * Zero Tap Login中にエラーが発生したときの挙動
     * @param error エラーメッセージ
     */
    @Override
    public void onError(String error) {
        // The error text is not used; an error ends exactly like a failed login, without a reset
        // check.
        finishLogin(true, false, null);
    }

    @Override
    public void onLoginCompleted() {
        finishLogin(true, true, null);
    }

    @Override
    public void onSuccess() {
        // Second stage after the shared ID token was accepted: authorization runs with the "none"
        // argument and the same login type, and this activity is passed as both constructor
        // arguments.
        AuthorizationController authController = new AuthorizationController(
            this, this, "none", SSOLoginTypeDetail.ZERO_TAP_LOGIN);
        authController.startAuthorization();
    }

    @Override
    public void onLoginFailed(YJLoginException e) {
        // A failure removes the stored login only when a login ID exists and its ID token has
        // expired at the current time in seconds; a failure with an unexpired token leaves the
        // account in place.
        if (needsReset(getApplicationContext())) {
            reset(getApplicationContext());
        }
        finishLogin(true, false, null);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Checked before starting any asynchronous work, so an offline device never reads shared
        // data.
        if (!CybeVioDeviceUtil.isNetworkAvailable(getApplicationContext())) {
            SdkLog.info(TAG, "Failed to ZeroTapLogin. Not connecting to network.");
            this.finishLogin(true, false, null);
            return;
        }

        GetSharedData sharedDataTask = new GetSharedData(this.getApplicationContext());
        sharedDataTask.start(new GetCallback() {
            @Override
            public void onSharedData(SharedData sharedData) {
                if (sharedData != null && !TextUtils.isEmpty(sharedData.sharedRefreshToken)) {
                    // Any non-empty shared refresh token is copied into the manager's appName
                    // field, whichever route follows.
                    YJLoginManager.getInstance().appName = sharedData.sharedRefreshToken;
                }

                if (sharedData != null && !TextUtils.isEmpty(sharedData.getIdToken())) {
                    SuggestLoginHelper helper = new SuggestLoginHelper();
                    helper.listener = ZeroTapLoginActivity.this;
                    helper.start(ZeroTapLoginActivity.this, sharedData.getIdToken(), sharedData.sharedRefreshToken, getLoginTypeDetail());
                    // Returning here means the Chrome route is tried only when the shared data has
                    // no ID token.
                    return;
                }

                if (YJLoginManager.getInstance().isEnableChromeZeroTapLogin()
                        && ChromeCustomTabs.supportsCustomTabs(getApplicationContext())) {
                    final Uri reqUri = AppAuthorizationRequest.createAuthorizationUri("none", SSOLoginTypeDetail.CHROME_ZERO_TAP_LOGIN);
                    ChromeCustomTabs.getInstance().bindAndLaunch(ZeroTapLoginActivity.this, reqUri, new ChromeLaunchListener() {
                        @Override
                        public void onWarmUpFailed() {
                            SdkLog.info(TAG, "Failed to WarmUp ChromeZerotap.");
                            // When the warm-up fails, Android 8.0 (API 26) and later still open
                            // the tab unwarmed; older versions give up with a failed login.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startChromeZeroTapLogin(ZeroTapLoginActivity.this);
                            } else {
                                ZeroTapLoginActivity.this.finishLogin(true, false, null);
                            }
                        }

                        @Override
                        public void onReadyToLaunch() {
                            int level = SdkLog.config.level;
                            startChromeZeroTapLogin(ZeroTapLoginActivity.this);
                        }
                    });
                    // The listener decides the outcome, so the fallback finish below is skipped.
                    return;
                }

                int level = SdkLog.config.level;
                // Reached when shared data gave no ID token and the Chrome route is disabled or
                // unsupported.
                ZeroTapLoginActivity.this.finishLogin(true, false, null);
            }
        }, 2);
    }

    public static void startChromeZeroTapLogin(ZeroTapLoginActivity activity) {
        // The finish message is sent before the tab opens. Unlike every other exit, finishLogin
        // here gets false as its first argument.
        activity.sendFinishMessage();
        final Uri reqUri = AppAuthorizationRequest.createAuthorizationUri("none", SSOLoginTypeDetail.CHROME_ZERO_TAP_LOGIN);
        ChromeCustomTabs.getInstance().openCustomTab(activity,
                ChromeCustomTabs.findCustomTabsPackage(activity.getApplicationContext()), reqUri);
        activity.finishLogin(false, false, null);
    }

    /** Whether a failed silent login leaves a login whose ID token has run out. */
    private static boolean needsReset(Context context) {
        return AccountStore.getInstance().getLoginYid(context) != null
                && TokenExpiryChecker.isIdTokenExpired(context, CollectionUtils.currentTimeSeconds());
    }

    /** Drops the stored login that needsReset found stale. */
    private static void reset(Context context) {
        AccountStore store = AccountStore.getInstance();
        String yid = store.getLoginYid(context);
        if (yid != null) {
            // Both removals use the single ID read above, so the account data and the login ID are
            // dropped together.
            store.clearAccount(context, yid);
            store.deleteLoginYid(context, yid);
        }
    }
}
