/*
 * Base activity for login screens. It sets up the layout, a message handler for the loading dialog
 * and the status bar colour, and routes every ending through finishLogin. Subclasses supply
 * getLoginTypeDetail, may override getLoadingMessage and the LoginListener methods, and call
 * finishLogin when done. The handler follows the lifecycle: created in onCreate, marked paused in
 * onPause, re-attached and flushed in onResume, and detached in onDestroy.
 */
package jp.co.weltalin.cybevio.sso;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sdk.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.presenter.CollectionUtils;
import app.analytics.pagelog.FragmentCallbacks;
import app.tracking.util.LogLevel2;
import app.cybevio.idtoken.IdToken;
import account.store.AccountStore;
import app.sso.deleteid.LoginMessageHandler;
import app.sso.deleteid.PlaceholderEventListener;

/**
 * ログイン処理を行うActivityの基底クラス
 */
public abstract class LoginBaseActivity extends FragmentActivity
        implements LoginListener {
    /** ログ出力のためのタグ */
    public static final String TAG = LoginBaseActivity.class.getSimpleName();

    /** LoadingDialog出力状態 */
    public boolean showLoadingMessage = true;
    /** ステータスバーの色 */
    public String statusBarColor;

    /** ハンドラ */
    public LoginMessageHandler handler;

    /** 起動時にconfirmationのULTパラメータを作成するか */
    public boolean reportConfirmation = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // showLoadingMessage and reportConfirmation are read only here, so a subclass must set
        // them before this method runs.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.appsso_webview_app_login);

        // ステータスバーの色を取得
        final Intent intentSource = getIntent();
        // Null when the launching intent has no colour; onResume then leaves the status bar alone.
        this.statusBarColor = intentSource.getStringExtra("StatusBarColor");

        // The handler must exist before sendLoadingMessage, which dereferences it.
        this.handler = new LoginMessageHandler();
        this.handler.activity = this;

        if (showLoadingMessage) {
            // Message 1 carries getLoadingMessage's text, so a subclass override of that text
            // already applies here.
            sendLoadingMessage();
        }

        if (reportConfirmation) {
            // The confirmation report reflects whether a valid session exists at launch.
            final boolean isActive = YJLoginManager.hasValidSession(this);
            final SSOLoginTypeDetail typeDetail = getLoginTypeDetail();
            final SSONotification notification = YJLoginManager.getInstance().getNotification();
            if (notification != null) {
                String eventName = null;
                // CYBEVIO_LOGIN and REQUEST_LOGIN share login_onetap. CHROME_ZERO_TAP_LOGIN has no
                // case, so it leaves eventName null.
                switch (typeDetail) {
                    case CYBEVIO_LOGIN:
                        eventName = "login_onetap";
                        break;
                    case PROMOTION_LOGIN:
                        eventName = "login_promo";
                        break;
                    case ZERO_TAP_LOGIN:
                        eventName = "login_zerotap";
                        break;
                    case REQUEST_LOGIN:
                        eventName = "login_onetap";
                        break;
                    case DEEP_LINK_LOGIN:
                        eventName = "login_deeplink";
                        break;
                    default:
                        break;
                }
                if (eventName != null) {
                    HashMap<String, String> sdkulParameter = CollectionUtils.createUltParameter("confirmation", isActive, eventName, "new");
                }
            }
        }
    }

    /** LoadingDialog表示リクエスト送信 */
    public void sendLoadingMessage() {
        // Message 1 carries the text; sendFinishMessage uses message 2 with no payload to close
        // the dialog.
        handler.sendMessage(handler.obtainMessage(1, getLoadingMessage()));
    }

    /** LoadingDialogの文字列を返す */
    public String getLoadingMessage() {
        return "読み込み中...";
    }

    /* Androidフレームワーク向け共通処理 */

    /** オーバーライド */
    @Override
    public void onResume() {
        super.onResume();

        // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a
        // malformed hex string.
        if (statusBarColor != null && !statusBarColor.isEmpty()) {
            // ステータスバー色セッティング
            String startColor = statusBarColor;
            Window window = getWindow();
            // This flag is needed for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(startColor));
        }

        // onDestroy nulls the activity and onPause marks the handler paused, so the link is
        // restored here before pending messages are flushed.
        handler.activity = this;
        handler.flushPendingMessages();
    }

    /** LoginListener - オーバーライド */
    @Override
    public void onLoginDismissed() {
        // A dismissed login shows the loading dialog again.
        sendLoadingMessage();
    }

    /** LoginListener - オーバーライド */
    @Override
    public void onLoginReady() {
        // A ready login hides the loading dialog.
        sendFinishMessage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this destroyed instance so the handler no longer holds it.
        this.handler.activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.paused = true;
    }

    /**
     * ＜終端処理＞
     * このメソッドは、応答確定した後や、アプリケーション・シーケンス上で終端に達した後で使用する
     * @param notifyResult notifyLoginResultを実行する場合は true
     *                        実行しない場合は false
     * @param showToast ログインNoticeのtoastを表示する場合は true
     *                     表示しない場合は false
     */
    @SuppressWarnings("unused")
    public void finishLogin(boolean notifyResult, final boolean showToast, @Nullable final String serviceUrl) {
        // The dialog is hidden first on every path, even when no result is reported.
        sendFinishMessage();

        if (notifyResult) {
            // Success or failure depends only on whether a valid session exists now, not on how
            // this activity got here.
            final boolean isActive = YJLoginManager.hasValidSession(getApplicationContext());
            final SSOLoginTypeDetail typeDetail = getLoginTypeDetail();

            // ログイン結果の通知
            final SSONotification notification = YJLoginManager.getInstance().getNotification();
            if (notification != null) {
                String eventName = null;
                // Unlike onCreate, CHROME_ZERO_TAP_LOGIN is mapped here, to login_zerotap. For
                // example, ZERO_TAP_LOGIN with a valid session and no serviceUrl emits
                // onLoginSuccess.
                switch (typeDetail) {
                    case PROMOTION_LOGIN:
                        eventName = "login_promo";
                        break;
                    case ZERO_TAP_LOGIN:
                        eventName = "login_zerotap";
                        break;
                    case REQUEST_LOGIN:
                        eventName = "login_onetap";
                        break;
                    case CYBEVIO_LOGIN:
                        eventName = "login_onetap";
                        break;
                    case DEEP_LINK_LOGIN:
                        eventName = "login_deeplink";
                        break;
                    case CHROME_ZERO_TAP_LOGIN:
                        eventName = "login_zerotap";
                        break;
                    default:
                        break;
                }
                if (eventName != null) {
                    HashMap<String, String> sdkulParameter = CollectionUtils.createUltParameter("completion", isActive, eventName, isActive ? "success" : "faild");
                }
                if (isActive) {
                    // A non-null serviceUrl selects onLoginSuccessForWebView with the URL and
                    // skips the fragment callbacks.
                    if (serviceUrl == null) {
                        notification.eventEmitter.emit(MapsKt.mapOf(new Pair<>("event", "onLoginSuccess"),
                                new Pair<>("login_type_detail", typeDetail)));
                        PlaceholderEventListener listener = notification.listener;
                        if (listener != null) {
                            // The listener must be a FragmentCallbacks, or this cast throws.
                            FragmentCallbacks callbacks = (FragmentCallbacks) listener;
                            // The callback and the login status notifier run only while a fragment
                            // is attached.
                            if (callbacks.fragment != null) {
                                callbacks.onSuccess.run();
                                YFinTopActivity.Companion.loginStatusNotifier().notifyChanged();
                            }
                        }
                    } else {
                        notification.eventEmitter.emit(MapsKt.mapOf(new Pair<>("event", "onLoginSuccessForWebView"),
                                new Pair<>("login_type_detail", typeDetail), new Pair<>("service_url", serviceUrl)));
                    }
                } else {
                    // Failure always emits onLoginFailure with the type, then runs the failure
                    // callback under the same fragment condition as success.
                    notification.eventEmitter.emit(MapsKt.mapOf(new Pair<>("event", "onLoginFailure"),
                            new Pair<>("login_type_detail", typeDetail)));
                    PlaceholderEventListener listener = notification.listener;
                    if (listener != null) {
                        FragmentCallbacks callbacks = (FragmentCallbacks) listener;
                        if (callbacks.fragment != null) {
                            callbacks.onFailure.run();
                            YFinTopActivity.Companion.loginStatusNotifier().notifyChanged();
                        }
                    }
                }
            }
        }

        // ログイン完了トースト通知
        if (showToast && YJLoginManager.getInstance().isNotifyLogin()) {
            final Context context = getApplicationContext();
            IdToken loginIdToken = AccountStore.getInstance().getLoginIdToken(context);
            // Without a stored login ID token, the toast is skipped and only a warning is logged.
            if (loginIdToken != null) {
                String loginYid = loginIdToken.yid;
                int logLevel = LogLevel2.currentLevel.priority;
                // Shows the login yid followed by a fixed message, for the long duration.
                Toast.makeText(getApplicationContext(), loginYid + "でログインしました", Toast.LENGTH_LONG).show();
            } else {
                LogLevel2.warn(TAG, "failed to load idToken of the login YID");
            }
        }

        // The login cache is cleared on every path before the activity closes.
        CollectionUtils.clearLoginCache();

        // Every call ends the activity, so callers should return right after finishLogin.
        finish();
    }

    /**
     * ログインシーケンスの入り口を取得
     *
     * @return SSOLoginTypeDetail ログイン種別
     */
    @NonNull
    public abstract SSOLoginTypeDetail getLoginTypeDetail();

    /**
     * LoadingDialogの終了リクエスト送信
     */
    public void sendFinishMessage() {
        handler.sendMessage(handler.obtainMessage(2));
    }

    /**
     * Left empty, so a completion with a URL does nothing unless a subclass overrides it.
     */
    @Override
    public void onLoginCompletedWithUrl(final String url) {}
}
