/*
 * Runs an authorization flow that lets the user pick another account, started from the one-tap
 * page's "change" message. onPostCreate builds the controller, and both completion and failure end
 * through finishLogin.
 */
package jp.co.weltalin.cybevio.sso;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import app.sso.deleteid.AuthorizationController;

public class SelectAccountLoginActivity extends LoginBaseActivity {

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
        // Only this completion path sets RESULT_OK before finishing with the returned URL.
        setResult(Activity.RESULT_OK);
        finishLogin(true, true, url);
    }

    @Override
    public void onLoginFailed(final YJLoginException e) {
        finishLogin(true, false, null);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        final WebView browser = loginRequest.getWebView();
        // Back goes through the WebView history first; on the first page the superclass handles
        // it.
        if ((browser != null) && (keyCode == KeyEvent.KEYCODE_BACK) && (browser.canGoBack())) {
            browser.goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);

        // The prompt "select_account" and the login type are fixed here instead of read from
        // getLoginTypeDetail.
        loginRequest = new AuthorizationController(this, this, "select_account", SSOLoginTypeDetail.LOGIN_ANOTHER_ACCOUNT);
        // state is the service URL extra, and is null when that extra is absent.
        loginRequest.state = getIntent().getStringExtra("jp.co.weltalin.cybevio.EXTRA_SERVICE_URL");
        loginRequest.startAuthorization();
    }

}
