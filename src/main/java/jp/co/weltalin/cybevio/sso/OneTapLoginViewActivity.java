/*
 * Shows a WebView page offering one-tap login with the account found in the shared login data.
 * onPostCreate requests that data. onSharedData reads the sub and yid from its id token, fills the
 * HTML template and loads it, or opens OneTapLoginActivity when no usable token exists. Page
 * actions arrive as alerts handled by LoginWebChromeClient. Every activity started with request
 * code 1000 closes this one when it returns. The message handler is attached in onResume, marked
 * paused in onPause and detached in onDestroy.
 */
package jp.co.weltalin.cybevio.sso;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.core.oidc.idtoken.IdTokenException;
import jp.co.weltalin.cybevio.sdk.R;
import jp.co.weltalin.cybevio.sdk.SharedData;

import app.tracking.util.LogLevel2;
import app.cybevio.idtoken.IdToken;
import app.sso.deleteid.LoginMessageHandler;
import app.shareddata.sync.GetCallback;
import app.shareddata.sync.GetSharedData;
import app.presenter.CollectionUtils;

public class OneTapLoginViewActivity extends FragmentActivity implements GetCallback {

    public static final String TAG = OneTapLoginViewActivity.class.getSimpleName();

    public YJLoginManager loginManager;

    /**
     * Set by LoginWebChromeClient before it starts a login or account-switch activity, so repeated
     * page messages start only one.
     */
    public boolean isRedirecting = false;

    public String statusBarColor;

    /**
     * メッセージ処理用のハンドラー。
     */
    public LoginMessageHandler messageHandler = new LoginMessageHandler();

    public final String getStringResource(int resId) {
        return CollectionUtils.getResourceString(getApplicationContext(), resId);
    }

    /**
     * Raw page text from the appsso_login_onetap resource. loadLoginPage rewrites it in place, so
     * each placeholder is filled once.
     */
    public String htmlTemplate;

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public void loadLoginPage(final String sub, final String yid, final String idToken, final String sharedRefreshToken) {
        // replaceAll treats the template keys as regexes. quoteReplacement keeps "$" or "\" in the
        // encoded yid literal, and htmlEncode stops it from adding markup.
        htmlTemplate = htmlTemplate.replaceAll("%yid", Matcher.quoteReplacement(TextUtils.htmlEncode(yid)));
        InputStream styleInputStream = getResources().openRawResource(R.raw.appsso_style);
        String css = "";
        try {
            // Reads available() bytes in a single read and decodes them with the default charset.
            // On IOException css stays empty, so the placeholder is simply removed.
            byte[] b = new byte[styleInputStream.available()];
            styleInputStream.read(b);
            css = new String(b);
        } catch (IOException e) {
            // doNothing
        } finally {
            try {
                styleInputStream.close();
            } catch (IOException e) {
                // doNothing
            }
        }
        htmlTemplate = htmlTemplate.replaceAll("%css", css);
        htmlTemplate = htmlTemplate.replaceAll("%appsso_y129", getStringResource(R.drawable.appsso_y129));
        htmlTemplate = htmlTemplate.replaceAll("%appsso_logo", getStringResource(R.drawable.appsso_logo));
        // Each "_on" key is replaced before its shorter prefix. Doing "%appsso_proceed" first
        // would turn "%appsso_proceed_on" into the proceed image string followed by "_on".
        htmlTemplate = htmlTemplate.replaceAll("%appsso_proceed_on", getStringResource(R.drawable.appsso_proceed_on));
        htmlTemplate = htmlTemplate.replaceAll("%appsso_proceed", getStringResource(R.drawable.appsso_proceed));
        htmlTemplate = htmlTemplate.replaceAll("%appsso_switch_on", getStringResource(R.drawable.appsso_switch_on));
        htmlTemplate = htmlTemplate.replaceAll("%appsso_switch", getStringResource(R.drawable.appsso_switch));
        htmlTemplate = htmlTemplate.replaceAll("%appsso_delete_on", getStringResource(R.drawable.appsso_delete_on));
        htmlTemplate = htmlTemplate.replaceAll("%appsso_delete", getStringResource(R.drawable.appsso_delete));
        htmlTemplate = htmlTemplate.replaceAll("%appsso_setting_on", getStringResource(R.drawable.appsso_setting_on));
        htmlTemplate = htmlTemplate.replaceAll("%appsso_setting", getStringResource(R.drawable.appsso_setting));

        WebViewClient webViewClient = new WebViewClient();

        // The layout set in onSharedData must contain this view; without it the activity logs and
        // closes.
        webView = findViewById(R.id.webview_onetap_login_view);
        if (webView == null) {
            LogLevel2.error(TAG, "webView is null");
            this.finish();
            return;
        }
        CollectionUtils.configureWebView(webView, true);
        webView.clearCache(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(webViewClient);
        // The chrome client receives the id token and the shared refresh token, in that order,
        // with the sub as user id.
        webView.setWebChromeClient(new LoginWebChromeClient(this, idToken, sharedRefreshToken, sub));
        // JavaScript must be on for the page's alerts and for the javascript: URLs that this
        // activity and its chrome client load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.resumeTimers();
        // The asset base URL lets relative references in the page resolve to the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/", htmlTemplate, "text/html", "utf-8", null);
    }

    @Override
    public void onSharedData(final SharedData sharedData) {
        messageHandler.sendMessage(messageHandler.obtainMessage(2));

        // Without data or an id token the one-tap page cannot be built, so a plain login opens
        // with no extras.
        if (sharedData == null || TextUtils.isEmpty(sharedData.getIdToken())) {
            Intent intent = new Intent(getApplicationContext(), OneTapLoginActivity.class);
            startActivityForResult(intent, 1000);
            return;
        }
        final String idToken = sharedData.getIdToken();
        final String sharedRefreshToken = sharedData.sharedRefreshToken;
        final String token = sharedData.getIdToken();
        String bufSub = null;
        // A token that fails to parse leaves sub and yid null, which leads to the plain login
        // below.
        if (!TextUtils.isEmpty(token)) {
            try {
                IdToken idToken2 = new IdToken(token);
                bufSub = idToken2.sub;
            } catch (IdTokenException e) {
            }
        }
        String bufYid = null;
        if (!TextUtils.isEmpty(token)) {
            try {
                IdToken idToken2 = new IdToken(token);
                bufYid = idToken2.yid;
            } catch (IdTokenException e) {
            }
        }
        final String sub = bufSub;

        final String yid = bufYid;
        if (sub == null) {
            // IDトークンからsubjectが取得できなければ通常のIntentを作成
            Intent intent = new Intent(getApplicationContext(), OneTapLoginActivity.class);
            startActivityForResult(intent, 1000);
            return;
        }

        loginManager = YJLoginManager.getInstance();
        // The layout is set only on this path, so the fallback paths never show the WebView
        // layout.
        setContentView(R.layout.appsso_webview_onetap_login_view);

        InputStream indexInputStream = getResources().openRawResource(R.raw.appsso_login_onetap);
        StringBuilder indexStringBuilder = new StringBuilder();
        BufferedReader indexReader = new BufferedReader(new InputStreamReader(indexInputStream));
        String line = null;
        try {
            while ((line = indexReader.readLine()) != null) {
                indexStringBuilder.append(line);
                indexStringBuilder.append("\n");
            }
            htmlTemplate = indexStringBuilder.toString();
            indexInputStream.close();
            indexReader.close();
            loadLoginPage(sub, yid, idToken, sharedRefreshToken);
        } catch (IOException e) {
            LogLevel2.error(TAG, "error=" + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity this screen starts uses request code 1000, so any of them returning
        // closes it.
        switch (requestCode) {
            case 1000:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusBarColor = getIntent().getStringExtra("StatusBarColor");

        messageHandler.sendMessage(messageHandler.obtainMessage(1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        messageHandler.activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        messageHandler.paused = true;
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // ShareDataの中身を参照
        final GetSharedData gets = new GetSharedData(getApplicationContext());
        gets.start(this, 2);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != statusBarColor && !statusBarColor.isEmpty()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Color.parseColor throws IllegalArgumentException for text it does not recognize:
            // "#FF0000" works, "#12345" does not.
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }

        final WebView browser = webView;
        if (null != browser) {
            browser.resumeTimers();
        }

        messageHandler.activity = this;
        messageHandler.flushPendingMessages();
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the first page this asks the page for its isSet value. The alert "true" makes
            // LoginWebChromeClient call tglSetting(), and "false" closes this activity. Returning
            // false skips the superclass back handling.
            if (webView != null && !webView.canGoBack()) {
                webView.loadUrl("javascript:alert(isSet)");
                return false;
            }
        }
        // If the WebView can go back or is missing, the superclass handles the key and the
        // WebView's history is not used.
        return super.onKeyUp(keyCode, event);
    }

}
