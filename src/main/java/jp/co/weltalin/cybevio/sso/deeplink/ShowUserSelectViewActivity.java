/*
 * Shows a user-choice page in a WebView and returns the choice to the caller. HtmlBuilder builds
 * the page from all of the launching intent's extras. The page signals a choice with a JavaScript
 * alert whose text is login_src or login_dst. The WebChromeClient turns that into returnSelection,
 * which sets RESULT_OK with the chosen id and the matching yid extra and then finishes. If
 * building the page throws IOException, the activity returns RESULT_CANCELED with an empty-extras
 * intent instead. DeepLinkLoginActivity launches it with request code 200 and branches on these
 * results.
 */
package jp.co.weltalin.cybevio.sso.deeplink;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import jp.co.weltalin.cybevio.sdk.R;
import jp.co.weltalin.cybevio.sso.CustomizeViewInfo;

import app.presenter.CollectionUtils;
import app.tracking.util.LogLevel2;
import sdk.login.impl.core.sso.html.HtmlBuilder;

public class ShowUserSelectViewActivity extends Activity {

    /**
     * ログ出力に使用するタグ。
     */
    public static final String TAG = ShowUserSelectViewActivity.class.getSimpleName();

    /**
     * Assigned in loadPage. onResume resumes its timers only after it has been set.
     */
    public WebView webView;

    public String statusBarColor;

    // 選択結果を一度だけ返すためのフラグ
    public boolean selectionDone = false;

    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        statusBarColor = getIntent().getStringExtra("StatusBarColor");

        try {
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
            setContentView( R.layout.appsso_webview_show_promotion_view );

            Bundle param = getIntent().getExtras();

            // 引数のカスタマイズ情報をセット
            CustomizeViewInfo customViewInfo = (CustomizeViewInfo) param.getSerializable("customViewInfo");
            if( customViewInfo == null ){
                customViewInfo = new CustomizeViewInfo();
                LogLevel2.info(TAG, "Uncustomized view.");
            }
            // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR keeps the status bar icons light, whatever
            // the theme set.
            int uiOptions = this.getWindow().getDecorView().getSystemUiVisibility();
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            this.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

            String resultHtml = HtmlBuilder.buildHtml(getApplicationContext(), param);
            loadPage(resultHtml);
        } catch (IOException e) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.putExtras( bundle );
            setResult( RESULT_CANCELED, intent );
            this.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The color comes from the StatusBarColor extra and is applied on every resume.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (statusBarColor != null && !statusBarColor.isEmpty()) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        if(webView != null) {
            webView.resumeTimers();
        }
    }

    /**
     * IDのSelection選択結果を呼び出し元に返却しActivityを終了する
     * @param id:dst_alias or src_alias
     */
    public final void returnSelection(String id, String yid) {
        final Bundle bundle = new Bundle();
        bundle.putString("id", id);
        final Intent intent = getIntent();
        if (intent != null) {
            // The yid argument names the extra that is copied back under the same key. For
            // example, returnSelection("dst_alias", "yid_dst") puts the launch intent's yid_dst
            // value into the result, and the caller reads it with getString("yid_dst").
            bundle.putString(yid, intent.getStringExtra(yid));
        }
        final Intent returnIntent = new Intent();
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent );
        finish();
    }

    /**
     * ユーザー選択画面の生成と表示
     * @param resultHtml
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void loadPage(final String resultHtml) {
        final WebViewClient webViewClient = new WebViewClient();
        webView = (WebView) findViewById(R.id.webview_show_promotion_view);
        // Without the layout's view there is no page to show. finish() without setResult gives the
        // caller RESULT_CANCELED and null data, which it treats as the user going back.
        if (webView == null) {
            LogLevel2.error(TAG, "webView is null");
            finish();
            return;
        }
        CollectionUtils.configureWebView(webView,true);
        webView.clearCache(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if(message.equals("login_src")) {
                    // selectionDone lets only the first matching alert produce a result. Repeated
                    // taps before finish() takes effect cannot set the result again.
                    if (!selectionDone) {
                        selectionDone = true;
                        returnSelection( "src_alias", "yid_src");
                    }
                }else if(message.equals("login_dst")) {
                    if (!selectionDone) {
                        selectionDone = true;
                        returnSelection( "dst_alias", "yid_dst");
                    }
                }
                // Alerts with any other text are only dismissed. Confirming and returning true
                // marks the alert as handled, so WebView shows no dialog of its own.
                result.confirm();
                return true;
            }
        });
        // Javascript有効
        webView.getSettings().setJavaScriptEnabled(true);
        webView.resumeTimers();
        // With the android_asset base URL, relative references in the generated HTML resolve to
        // files in the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/", resultHtml, "text/html", "utf-8", null);
    }
}
