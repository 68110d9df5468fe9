/*
 * Starts the authorization once onPostCreate has run and lets the AuthorizationController drive
 * the screen. The controller reports back through the listener methods, and each of them ends the
 * screen through finishLogin.
 */
package jp.co.weltalin.cybevio.sso;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import app.sso.deleteid.AuthorizationController;

/**
 * 新しいIDを登録してそのIDでログインする. 認可画面にはprompt "create"(アカウント作成)で入る.
 */
public class RegisterNewAccountActivity extends LoginBaseActivity {

    /**
     * Assigned in onPostCreate, which onKeyUp relies on for its WebView lookup.
     */
    public AuthorizationController loginRequest;

    @Override
    public SSOLoginTypeDetail getLoginTypeDetail() {
        return SSOLoginTypeDetail.LOGIN_ANOTHER_ACCOUNT;
    }

    @Override
    public void onLoginCompleted() {
        finishLogin(true, true, null);
    }

    @Override
    public void onLoginCompletedWithUrl(final String url) {
        finishLogin(true, true, url);
    }

    /**
     * A failure finishes with false as the second flag, and the exception is not passed on.
     */
    @Override
    public void onLoginFailed(final YJLoginException e) {
        finishLogin(true, false, null);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        final WebView browser = loginRequest.getWebView();
        // A back key with WebView history steps back one page and consumes the key; anything else
        // gets the default handling.
        if ((browser != null) && (keyCode == KeyEvent.KEYCODE_BACK) && (browser.canGoBack())) {
            browser.goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Uses the same login type detail that getLoginTypeDetail reports.
        loginRequest = new AuthorizationController(this, this, "create", SSOLoginTypeDetail.LOGIN_ANOTHER_ACCOUNT);
        loginRequest.startAuthorization();
    }
}
