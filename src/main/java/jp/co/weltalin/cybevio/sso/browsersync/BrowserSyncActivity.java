/*
 * Syncs the app's login to the browser. On a first launch it checks Custom Tabs support and a
 * strict logged-in state, creates a random nonce (or restores it after recreation), and shows a
 * confirmation dialog. A "yes" shows progress through LoginMessageHandler and starts
 * BrowserSyncLoginTask with that nonce. The browser later returns to this activity with a data
 * URI. onResume then checks the URI's nonce and maps its numeric "code" parameter to a toast and a
 * finish. finishWithCode ends the activity at most once, and onSaveInstanceState keeps the nonce,
 * URI scheme and Chrome flag across recreation.
 */
package jp.co.weltalin.cybevio.sso.browsersync;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;
import g.q.a.k_2;

import java.security.SecureRandom;

import app.cybevio.login.SingletonHolder;
import account.store.AccountStore;
import app.cybevio.idtoken.IdToken;
import lib.auth.sdk.login.core.log.SdkLog;
import app.tracking.model.AnalyticsTracker;
import app.sso.deleteid.LoginMessageHandler;
import app.sso.deleteid.PlaceholderEventListener;
import login.browsersync.BrowserLoginDialogFragment;
import login.browsersync.BrowserSyncLoginTask;
import login.browsersync.BrowserSyncTaskListener;
import login.customtabs.ChromeCustomTabs;

import jp.co.weltalin.cybevio.YJLoginManager;

public class BrowserSyncActivity extends FragmentActivity implements BrowserSyncTaskListener, BrowserLoginDialogFragment.BrowserLoginDialogListener {
    public static final String TAG = BrowserSyncActivity.class.getSimpleName();
    /**
     * Bundle keys for the state saved in onSaveInstanceState and read back in onCreate.
     */
    private static final String PARAM_URI = "uri";
    private static final String PARAM_BS_NONCE = "bs_nonce";
    private static final String PARAM_CHROME_LAUNCH_FLAG = "chrome_launch_flag";

    /**
     * Created on the first "yes". It loses its activity reference on destroy, is marked paused on
     * pause, and gets the activity back and flushes its queued messages on resume.
     */
    public LoginMessageHandler handler;
    public String uriScheme;
    public AnalyticsTracker tracker = null;
    public String nonce = null;
    /**
     * Set by finishWithCode so that later calls to it return at once.
     */
    public boolean finished = false;
    /**
     * Restored from saved state; when it is true at resume, the visit counts as a cancellation and
     * ends with -3.
     */
    public boolean chromeLaunched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = new AnalyticsTracker(this, YJLoginManager.getInstance().getClientId());

        Context applicationContext = getApplicationContext();
        // 共有インスタンスを生成しておく
        synchronized (SingletonHolder.class) {
            if (SingletonHolder.instance == null) {
                SingletonHolder.instance = new SingletonHolder();
            }
        }

        // Both precondition failures end with -2, which shows no toast.
        if (!ChromeCustomTabs.supportsCustomTabs(applicationContext)) {
            SdkLog.info(TAG, "Unable to use ChromeCustomTabs.");
            finishWithCode(-2);
            return;
        }
        if (!YJLoginManager.isLoggedInStrict(getApplicationContext())) {
            SdkLog.info(TAG, "Please login before calling this method.");
            finishWithCode(-2);
            return;
        }

        if (savedInstanceState != null) {
            uriScheme = savedInstanceState.getString(PARAM_URI);
            nonce = savedInstanceState.getString(PARAM_BS_NONCE);
            chromeLaunched = savedInstanceState.getBoolean(PARAM_CHROME_LAUNCH_FLAG);
        } else {
            uriScheme = getIntent().getStringExtra("browsersync_urischeme");
            // 32 random bytes in URL-safe Base64 without padding or line breaks give a
            // 43-character nonce (256 bits in 6-bit characters, rounded up).
            SecureRandom random = new SecureRandom();
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            nonce = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            // The view event is sent only on a fresh start, not when the activity is recreated.
            tracker.sendEvent("browsersync", "view");
        }

        // A launch without a data URI is the start of the flow and gets the dialog; a return from
        // the browser carries data and is handled in onResume instead.
        if (TextUtils.isEmpty(getIntent().getDataString())) {
            if (TextUtils.isEmpty(uriScheme)) {
                SdkLog.warn(TAG, "Custom Uri Scheme is not set");
                finishWithCode(-2);
                return;
            }

            // The same tag is used for this lookup and for the add below, so a fragment left from
            // an earlier instance is found here before a new one is added.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("jp.co.weltalin.cybevio.sso.browsersync.dialog");
            if (fragment instanceof k_2) {
                k_2 dialog = (k_2) fragment;
                Dialog d = dialog.e8();
                if (d != null && d.isShowing()) {
                    dialog.c8();
                }
            }
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(new BrowserLoginDialogFragment(), "jp.co.weltalin.cybevio.sso.browsersync.dialog");
            transaction.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.activity = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would still return the first launch Intent and
        // miss the browser's return URI.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.paused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (handler != null) {
            handler.activity = this;
            handler.flushPendingMessages();
        }

        String dataString = getIntent().getDataString();
        if (!TextUtils.isEmpty(dataString)) {
            Uri uri = Uri.parse(dataString);
            // Confirm nonce.
            String nonce = uri.getQueryParameter("nonce");
            //nonce の不一致時
            if (TextUtils.isEmpty(nonce) || !nonce.equals(this.nonce)) {
                finishWithCode(-999);
                return;
            }

            int code = 0;
            try {
                // A missing "code" parameter also lands in the catch, because
                // Integer.parseInt(null) throws NumberFormatException.
                code = Integer.parseInt(uri.getQueryParameter("code"));
            } catch (NumberFormatException e) {
                int level = SdkLog.config.level;
                finishWithCode(-1);
                return;
            }

            // Ranges 14000–14999 and 13000–13999 fail with -1, and 12000–12999 counts as success;
            // any other code, for example 11000, falls through to the -1 below.
            if (code >= 14000 && code < 15000) {
                int level = SdkLog.config.level;
                finishWithCode(-1);
                return;
            }
            if (code >= 13000 && code < 14000) {
                int level = SdkLog.config.level;
                finishWithCode(-1);
                return;
            }
            if (code >= 12000 && code < 13000) {
                int level = SdkLog.config.level;
                YJLoginManager loginManager = YJLoginManager.getInstance();
                if (loginManager.getNotification() != null) {
                    PlaceholderEventListener eventListener = loginManager.getNotification().listener;
                }


                String message = "";
                switch (code) {
                    // ログイン完了
                    case 12000:
                        // The toast uses the stored ID token's display name; with no stored token
                        // the message stays empty and no toast is shown.
                        IdToken idToken = AccountStore.getInstance().getLoginIdToken(getApplicationContext());
                        if (idToken != null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(idToken.displayName);
                            sb.append("でブラウザーにログインしました");
                            message = sb.toString();
                        }
                        break;
                    case 12001:
                    case 12002:
                        message = "すでにブラウザーでログイン中です";
                        break;
                    default:
                        // Any other code in the 12000 range, for example 12500, only logs a
                        // warning and closes without a toast.
                        SdkLog.warn(TAG, "Unknown result success code.");
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
                // A success closes through plain finish() rather than finishWithCode, so no
                // failure toast is shown.
                finish();
                return;
            }

            int level = SdkLog.config.level;
            finishWithCode(-1);
        }

        // Reached only when the Intent has no data URI, or after a -1 finish, where finishWithCode
        // has already returned early because of the finished flag.
        if (chromeLaunched) {
            chromeLaunched = false;
            finishWithCode(-3);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the nonce so that a recreated activity can still match the browser's returned URI.
        outState.putString(PARAM_URI, uriScheme);
        outState.putBoolean(PARAM_CHROME_LAUNCH_FLAG, chromeLaunched);
        outState.putString(PARAM_BS_NONCE, nonce);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPositiveClicked(BrowserLoginDialogFragment dialogFragment) {
        tracker.sendEvent("browsersync", "yes");
        dialogFragment.c8();
        if (handler == null) {
            // The handler is created once and then reused on later taps.
            handler = new LoginMessageHandler();
            handler.activity = this;
        }
        // Message code 1 carries the progress text shown while the task runs.
        handler.sendMessage(handler.obtainMessage(1, "通信中..."));

        // The task gets the same nonce that onResume later compares with the one in the returned
        // URI.
        new BrowserSyncLoginTask(getApplicationContext(), nonce, this).execute();
    }

    @Override
    public void onNegativeClicked(BrowserLoginDialogFragment dialogFragment) {
        tracker.sendEvent("browsersync", "cancel");
        dialogFragment.c8();
        finishWithCode(-3);
    }

    @Override
    public void onDialogCancelled(BrowserLoginDialogFragment dialogFragment) {
        tracker.sendEvent("browsersync", "cancel");
        dialogFragment.c8();
        finishWithCode(-3);
    }

    /**
     * Only -1 and -999 show a toast; -2, -3 and any unlisted code just close the activity.
     */
    public final void finishWithCode(int resultCode) {
        if (finished) {
            return;
        }
        YJLoginManager loginManager = YJLoginManager.getInstance();

        String message = "";
        switch (resultCode) {
            case -1:
                message = "ブラウザーのログインに失敗しました";
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                if (loginManager.getNotification() != null) {
                    PlaceholderEventListener eventListener = loginManager.getNotification().listener;
                }
                break;
            case -2:
                if (loginManager.getNotification() != null) {
                    PlaceholderEventListener eventListener = loginManager.getNotification().listener;
                }
                break;
            case -3:
                if (loginManager.getNotification() != null) {
                    PlaceholderEventListener eventListener = loginManager.getNotification().listener;
                }
                break;
            case -999:
                message = "不正な操作が行われました";
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                if (loginManager.getNotification() != null) {
                    PlaceholderEventListener eventListener = loginManager.getNotification().listener;
                }
                break;
        }

        // Set before finish so that repeated calls from onResume or the dialog callbacks return
        // early.
        finished = true;
        finish();
    }
}
