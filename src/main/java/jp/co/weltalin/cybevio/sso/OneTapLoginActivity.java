/*
 * Performs a one-tap login from tokens passed in the intent, and falls back to an interactive
 * authorization flow. onPostCreate hands the "token" and "snonce" extras to SuggestLoginHelper. If
 * the helper succeeds, authorization starts with prompt "none"; if it fails, or the extras are
 * missing, it starts with an empty prompt. Each startLogin replaces loginRequest, and onKeyUp and
 * onDestroy use that controller's WebView. Subclasses change the login type only through
 * getLoginTypeDetail.
 */
package jp.co.weltalin.cybevio.sso;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sdk.R;

import app.tracking.util.LogLevel2;
import app.sso.deleteid.AuthorizationController;
import cybevio.sso.login.LoginCallback;
import cybevio.sso.login.SuggestLoginHelper;

public class OneTapLoginActivity extends LoginBaseActivity implements LoginCallback {

    public static final String TAG5 = OneTapLoginActivity.class.getSimpleName();

    public AuthorizationController loginRequest;

    @Override
    public void onError(String activityName) {
        Toast.makeText(this, "ログインできませんでした", Toast.LENGTH_LONG).show();

        startLogin("");
    }

    @Override
    public SSOLoginTypeDetail getLoginTypeDetail() {
        return SSOLoginTypeDetail.REQUEST_LOGIN;
    }

    @Override
    public void onLoginCompleted() {
        finishLogin(true, true, null);
    }

    @Override
    public void onSuccess() {
        startLogin("none");
    }

    @Override
    public void onLoginFailed(final YJLoginException e) {
        // interaction_required is the OpenID Connect error for a request that needs the user, so
        // it retries with an empty prompt. Any other error ends the login as failed.
        if ("interaction_required".equals(e.errorCode)) {
            startLogin("");
        } else {
            finishLogin(true, false, null);
        }
    }

    public final void startLogin(final String prompt) {
        // getLoginTypeDetail is read here, so PromotionLoginActivity's override reaches the
        // authorization request.
        this.loginRequest = new AuthorizationController(this, this, prompt, getLoginTypeDetail());
        this.loginRequest.startAuthorization();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the WebView of the latest controller is torn down.
        final WebView browser = (this.loginRequest != null) ? this.loginRequest.getWebView() : null;
        if (null == browser) {
            return;
        }

        // The WebView is removed from its parent before destroy, as Android requires. Its clients
        // are cleared so no callback reaches the finished activity.
        final ViewGroup parent = (ViewGroup) browser.getParent();
        if (null != parent) {
            parent.removeView(browser);
        }
        browser.stopLoading();
        browser.clearCache(true);
        browser.clearFormData();
        browser.clearHistory();
        browser.setWebChromeClient(null);
        browser.setWebViewClient(null);
        browser.destroy();
    }

    /**
     * KeyUpイベント処理。
     * バックキー押下時にWebViewが戻れる場合、WebViewで戻る処理を行います。
     * WebViewがない場合は false を返します。
     *
     * @param keyCode 押されたキーコードを指す
     * @param event 実際のKeyEventを指す
     * @return イベントを処理した場合は true
     */
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final WebView browser = (this.loginRequest != null) ? this.loginRequest.getWebView() : null;
            if (browser == null) {
                // Without a WebView the event is reported as unhandled and the superclass is
                // skipped.
                return false;
            }
            // When the WebView cannot go back, the key falls through to the superclass.
            if (browser.canGoBack()) {
                // back keyが押されたときにエラー画面が表示されていたら一つ前の画面に戻らずにそのままログインを終了する
                final View networkErrorView = findViewById(R.id.appsso_webview_network_error);
                if ((networkErrorView != null) && (networkErrorView.getVisibility() == View.VISIBLE)) {
                    finish();
                } else {
                    browser.goBack();
                }
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        SuggestLoginHelper loginService = new SuggestLoginHelper();
        final Intent intent = getIntent();
        final String idToken = intent.getStringExtra("token");
        final String refreshToken = intent.getStringExtra("snonce");
        // A missing extra, as with the intents from AccountSwitchCallback or
        // OneTapLoginViewActivity's fallback paths, skips one-tap and starts a normal login.
        if (refreshToken == null || idToken == null) {
            LogLevel2.error(TAG5, "1tap fail. sharedIdToken is nothing.");
            startLogin("");
            return;
        }
        // Stores the refresh token on the shared YJLoginManager instance before the helper starts.
        YJLoginManager.getInstance().snonce = refreshToken;

        loginService.listener = this;
        loginService.start(this, idToken, refreshToken, getLoginTypeDetail());
    }

}
