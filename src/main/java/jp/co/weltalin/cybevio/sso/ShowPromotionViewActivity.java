/*
 * Shows a login promotion page in a WebView and reports view and tap events to the login manager's
 * notification object whenever one is set. The page is built from a raw HTML template filled with
 * the launch Intent's extras, and it talks back to the app through JavaScript alert() calls. The
 * message "login" opens PromotionLoginActivity for a result, and "skip" closes the screen. The
 * actionHandled flag lets only the first of these two messages act. When the login activity
 * returns, this activity finishes too, so the promotion never outlives the login it started.
 */
package jp.co.weltalin.cybevio.sso;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.presenter.CollectionUtils;
import lib.auth.sdk.login.core.log.SdkLog;
import app.tracking.model.KeyValue;
import app.tracking.model.Category2;
import lib.auth.sdk.login.sso.template.HtmlTemplateUtil;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sdk.R;

public class ShowPromotionViewActivity extends Activity {

    // ログ出力用
    public static final String TAG = ShowPromotionViewActivity.class.getSimpleName();

    // プロモーション表示用WebView
    public WebView webView;

    // 表示するHTML
    public String promotionHtml;

    // ステータスバーの色
    public String statusBarColor;

    // イベントアクションを行ったかどうか
    public boolean actionHandled = false;

    // ログイン管理
    public YJLoginManager loginManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appsso_webview_show_promotion_view);

        // Read once here and applied in onResume; a null or empty value leaves the status bar
        // colour untouched.
        statusBarColor = getIntent().getStringExtra("StatusBarColor");

        loginManager = YJLoginManager.getInstance();

        // View reporting is skipped entirely when no notification object is set; the "nav/skip"
        // and "contents/login" items both carry "0", matching the tap events sent from onJsAlert.
        if (loginManager.getNotification() != null) {
            // 測定画面情報送信
            HashMap<String, String> screenInfo = CollectionUtils.createUltParameter("promotion", YJLoginManager.hasValidSession(this));

            // 送信イベント情報
            List<Category2> appStates = new ArrayList<>();

            // ページ遷移情報送信
            Category2 actionNav = new Category2("nav");
            actionNav.items.add(new KeyValue("skip", "0"));
            appStates.add(actionNav);

            // コンテンツ情報送信
            Category2 actionContent = new Category2("contents");
            actionContent.items.add(new KeyValue("login", "0"));
            appStates.add(actionContent);

            loginManager.getNotification().sendViewEvent(screenInfo, appStates);
        }

        SdkLog.info(TAG, "Request promotion login.");

        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        CustomizeViewInfo viewInfo = (CustomizeViewInfo) bundle.getSerializable("customViewInfo");

        // データが渡されなかった場合初期値のViewInfoが渡される.
        {
            if (null == viewInfo) {
                viewInfo = new CustomizeViewInfo();
                SdkLog.info(TAG, "Uncustomized view.");
            }
        }

        // Clearing the light-status-bar flag makes the system draw light icons in the status bar,
        // to suit the colour set in onResume.
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        try {
            // initWebView sits inside the try, so the WebView is set up only once the HTML is
            // built; an IOException while loading or filling the template closes the activity
            // before anything is shown.
            promotionHtml = HtmlTemplateUtil.buildHtml(
                    getApplicationContext(),
                    bundle,
                    HtmlTemplateUtil.loadRawText(getApplicationContext(), R.raw.appsso_login_promotion));
            initWebView();
        } catch (IOException e) {
            finish();
        }
    }

    /**
     * 初期表示設定
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void initWebView() {
        //クライアント
        final WebViewClient client = new WebViewClient();
        // If the layout lacks this view, the screen closes rather than continuing with a null
        // WebView.
        webView = (WebView) findViewById(R.id.webview_show_promotion_view);
        if (webView == null) {
            SdkLog.error(TAG, "webView is null");
            finish();
            return;
        }

        CollectionUtils.configureWebView(webView, true);

        // Passing true also clears the disk cache, so each showing loads fresh from the built
        // HTML.
        webView.clearCache(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(client);
        // alert() is used as a message channel from the page, and its text selects the action; any
        // other text only dismisses the alert.
        webView.setWebChromeClient(
            new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    int level = SdkLog.config.level;

                    if (message.equals("login")) {
                        // Once either action has run, later alerts do nothing; for example,
                        // tapping "login" and then "skip" starts the login only, and the flag is
                        // never reset.
                        if (!actionHandled) {
                            actionHandled = true;

                            if (loginManager.getNotification() != null) {
                                loginManager.getNotification().sendTapEvent("contents", "login", "0");
                            }

                            // ログインを開始
                            Intent loginIntent = new Intent(ShowPromotionViewActivity.this, PromotionLoginActivity.class);
                            // Request code 1000 is the value onActivityResult checks.
                            ShowPromotionViewActivity.this.startActivityForResult(loginIntent, 1000);
                        }
                    } else if (message.equals("skip")) {
                        if (!actionHandled) {
                            actionHandled = true;

                            if (loginManager.getNotification() != null) {
                                loginManager.getNotification().sendTapEvent("nav", "skip", "0");
                            }

                            //アクティビティを殺す
                            finish();
                        }
                    }

                    // Inform completion to chrome
                    result.confirm();
                    // Confirming and returning true marks the alert as handled, so no native
                    // dialog appears and the page's script continues.
                    return true;
                }
            }
        );

        // WebView timers are shared by every WebView in the process, so they are resumed here in
        // case another WebView paused them.
        webView.resumeTimers();

        webView.getSettings().setJavaScriptEnabled(true);
        // Load original HTML.
        webView.loadDataWithBaseURL("file:///android_asset/", promotionHtml, "text/html", "utf-8", null);

        // ログイン促進画面表示時刻（Epoch Millis）を記録
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("CybevioAppLoginData", MODE_PRIVATE);
        String displayTime = String.valueOf(System.currentTimeMillis());
        int level = SdkLog.config.level;
        // Stores the display time as an epoch-millisecond string under a fixed key; apply() writes
        // it asynchronously.
        preferences.edit().putString("login_promotion_dialog_display_time", displayTime).apply();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Change status bar color
        if (statusBarColor != null && !statusBarColor.isEmpty()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
            // "#FF0000" is an accepted form.
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        if (webView != null) {
            webView.resumeTimers();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code and data are ignored: a return from the promotion login closes this
        // screen whether or not the login succeeded.
        if (requestCode == 1000) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Nulling after destroy keeps onResume and any later call from touching a destroyed
            // WebView.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
