/*
 * Activity that tries a silent login in a Custom Tab. It ends at once with a result event if there
 * is no network or no Custom Tabs support. Otherwise it warms up the tab; once ready, it hides the
 * loading dialog, opens the authorization URI and finishes without reporting a result.
 * onLoginCompleted and onLoginFailed end through finishLogin, with a toast only on success;
 * failure also clears the N cookie.
 */
package jp.co.weltalin.cybevio.sso;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.presenter.CollectionUtils;
import app.tracking.util.LogLevel2;
import login.customtabs.ChromeCustomTabs;
import login.customtabs.ChromeLaunchListener;
import jp.co.weltalin.cybevio.sso.api.authorization.AppAuthorizationRequest;
import jp.co.weltalin.cybevio.sso.util.CybeVioDeviceUtil;

public class ChromeZeroTapLoginActivity extends LoginBaseActivity {

    /** ログ出力のためのタグ */
    public static final String TAG2 = ChromeZeroTapLoginActivity.class.getSimpleName();

    @Override
    public void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // ネットワークがOFFの場合はログインを終了する
        if (!CybeVioDeviceUtil.isNetworkAvailable(getApplicationContext())) {
            LogLevel2.info(TAG2, "Failed to ChromeZeroTapLogin. Not connecting to network.");
            finishLogin(true, false, null);
            return;
        }

        if (ChromeCustomTabs.supportsCustomTabs(getApplicationContext())) {

            // Built with the value none and the CHROME_ZERO_TAP_LOGIN type for bindAndLaunch;
            // startZeroTapLogin builds its own copy later.
            Uri uri = AppAuthorizationRequest.createAuthorizationUri(
                    "none",
                    SSOLoginTypeDetail.CHROME_ZERO_TAP_LOGIN);

            ChromeCustomTabs chromeCustomTabs = ChromeCustomTabs.getInstance();
            chromeCustomTabs.bindAndLaunch(this, uri, new ChromeLaunchListener() {
                @Override
                public void onReadyToLaunch() {
                    int logLevel = LogLevel2.currentLevel.priority;
                    startZeroTapLogin(ChromeZeroTapLoginActivity.this);
                }

                @Override
                public void onWarmUpFailed() {
                    LogLevel2.info(TAG2, "Failed to WarmUp ChromeZerotap.");
                    // From API 26 (Android 8.0) the tab is opened even after a failed warm-up.
                    // Below that, the login ends.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startZeroTapLogin(ChromeZeroTapLoginActivity.this);
                    } else {
                        finishLogin(true, false, null);
                    }
                }
            });

            // Returning here keeps the activity open until one of the listener callbacks acts.
            return;
        }

        int logLevel = LogLevel2.currentLevel.priority;
        // Reached only when Custom Tabs are not supported on the device.
        finishLogin(true, false, null);
    }

    /**
     * ChromeZeroTapLogin開始
     * 認可リクエストをする
     */
    public static void startZeroTapLogin(ChromeZeroTapLoginActivity activity) {
        // Hides the loading dialog before handing over to the tab.
        activity.sendFinishMessage();
        Uri uri = AppAuthorizationRequest.createAuthorizationUri(
                "none",
                SSOLoginTypeDetail.CHROME_ZERO_TAP_LOGIN);

        // 画面遷移
        ChromeCustomTabs chromeCustomTabs = ChromeCustomTabs.getInstance();
        // The tab opens in whichever Custom Tabs package this lookup finds.
        String packageName = ChromeCustomTabs.findCustomTabsPackage(activity.getApplicationContext());
        chromeCustomTabs.openCustomTab(activity, packageName, uri);

        // With notifyResult false, the activity closes without a result event or toast.
        activity.finishLogin(false, false, null);
    }

    /** ログインシーケンスの入り口を取得 */
    @NonNull
    @Override
    public SSOLoginTypeDetail getLoginTypeDetail() {
        // Returns ZERO_TAP_LOGIN. finishLogin maps this and CHROME_ZERO_TAP_LOGIN to the same
        // login_zerotap event name.
        return SSOLoginTypeDetail.ZERO_TAP_LOGIN;
    }

    /** ログイン成功を通知 */
    @Override
    public void onLoginCompleted() {
        // Success is the only path here that asks for the login toast.
        finishLogin(true, true, null);
    }

    /** ログイン失敗を通知 */
    @Override
    public void onLoginFailed(@NonNull final YJLoginException e) {
        // The N cookie is cleared only when one is present, then the login ends with a result
        // event.
        if (CollectionUtils.hasNCookie(getApplicationContext())) {
            CollectionUtils.clearNCookie(getApplicationContext());
        }
        finishLogin(true, false, null);
    }
}
