/*
 * Handles a redirect whose data URI carries an authorization result. onCreate parses the result
 * and passes it to an AuthorizationController, which reports back through onLoginCompleted or
 * onLoginFailed. When the login completes, a stored login ID token and a non-empty appName on the
 * login manager start a SuggestLoginHelper run, which reports to a ZeroTapLoginCallback. A missing
 * URI, a parse failure, a missing token or app name, and any login failure all end the same way,
 * through finishLogin(true, false, null).
 */
package jp.co.weltalin.cybevio.sso.chrome;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.core.oauth2.AuthorizationException;
import jp.co.weltalin.cybevio.sso.LoginBaseActivity;
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail;
import jp.co.weltalin.cybevio.sso.YJLoginException;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationClient;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationResult;

import app.presenter.CollectionUtils;
import account.store.AccountStore;
import app.tracking.util.LogLevel2;
import app.sso.deleteid.AuthorizationController;
import cybevio.sso.login.SuggestLoginHelper;
import login.customtabs.ZeroTapLoginCallback;

/**
 * Chrome OIDC で認可処理を行うActivity。
 */
public class ChromeZeroTapLoginActivity extends LoginBaseActivity {

    @Override
    public SSOLoginTypeDetail getLoginTypeDetail() {
        return SSOLoginTypeDetail.CHROME_ZERO_TAP_LOGIN;
    }

    public static final String TAG7 = ChromeZeroTapLoginActivity.class.getSimpleName();

    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        reportConfirmation = false;
        super.onCreate( savedInstanceState );

        // URIが無い場合はログインを終了する
        if( getIntent().getDataString() == null ) {
            // Without a data string there is nothing to parse, so the flow ends before any nonce
            // or controller is created.
            LogLevel2.info( TAG7, "URI is null" );
            finishLogin( true, false , null);
            return;
        }
        Uri uri = Uri.parse(getIntent().getDataString());
        // A fresh nonce is made on every creation and passed to the parser with the custom URI
        // scheme from the login manager. An AuthorizationException from the parser goes to the
        // catch below and ends the login.
        final String nonce = CollectionUtils.createNonce();
        try {
            AuthorizationResult result = AuthorizationClient.parseAuthorizationResult(uri, YJLoginManager.getInstance().getCustomUriScheme(), nonce);
            new AuthorizationController(this, this, "none", SSOLoginTypeDetail.CHROME_ZERO_TAP_LOGIN).onAuthorizationSuccess(result);
        } catch (AuthorizationException e) {
            LogLevel2.info( TAG7, e.getMessage() );
            finishLogin( true, false , null);
        }
    }

    /**
     * ログイン処理完了時に呼ばれる。
     */
    @Override
    public void onLoginCompleted() {
        final AccountStore accountStore = AccountStore.getInstance();
        final String loginIdTokenString = accountStore.getLoginIdTokenString(getApplicationContext());
        final String appName = YJLoginManager.getInstance().appName;
        // The helper needs both values. If either is null or empty, TextUtils.isEmpty sends the
        // flow to finishLogin, and no helper is started.
        if( !TextUtils.isEmpty( loginIdTokenString ) && !TextUtils.isEmpty( appName ) ) {
            final SuggestLoginHelper suggestLoginHelper = new SuggestLoginHelper();
            suggestLoginHelper.listener = new ZeroTapLoginCallback(this, accountStore);
            suggestLoginHelper.start( this, loginIdTokenString, appName, SSOLoginTypeDetail.CHROME_ZERO_TAP_LOGIN );
        }else {
            finishLogin( true, false , null);
        }
    }

    @Override
    public void onLoginFailed(final YJLoginException exception ) {
        finishLogin( true, false , null);
    }

}
