/*
 * Logs in with a deep-link token and its snonce, both passed as intent extras. On first creation
 * the token is parsed into a TelvoVan, and its userId is compared with the yid of the stored login
 * ID token when an SSO session exists. The same user ends the flow at once. A different user
 * either forces the login or opens ShowUserSelectViewActivity with request code 200. No session
 * starts the login directly. startLogin runs loader 0 with SloginCallbacks, and onSuccess then
 * starts authorization through an AuthorizationController. Failures open the logout activity with
 * request code 201, whose result ends the flow through restartLogin.
 */
package jp.co.weltalin.cybevio.sso.deeplink;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.loader.app.LoaderManager;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.core.oidc.idtoken.IdTokenException;
import jp.co.weltalin.cybevio.sdk.SharedData;
import jp.co.weltalin.cybevio.sso.LoginBaseActivity;
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail;
import jp.co.weltalin.cybevio.sso.SSONotification;
import jp.co.weltalin.cybevio.sso.YJLoginException;

import app.presenter.CollectionUtils;
import account.store.AccountStore;
import app.tracking.util.LogLevel2;
import app.cybevio.idtoken.IdToken;
import app.tracking.model.AnalyticsTracker;
import app.tracking.model.Category2;
import app.tracking.model.KeyValue;
import app.sso.deleteid.AuthorizationController;
import telvovan.TelvoVan;
import cybevio.sso.login.LoginCallback;
import cybevio.sso.login.SloginCallbacks;
import app.shareddata.sync.GetCallback;
import app.shareddata.sync.GetSharedData;

/**
 * ディープリンクから渡されたDLトークンでログインするActivity。
 */
public class DeepLinkLoginActivity extends LoginBaseActivity implements LoginCallback {

    @Override
    public SSOLoginTypeDetail getLoginTypeDetail() {
        return SSOLoginTypeDetail.DEEP_LINK_LOGIN;
    }

    /**
     * ログをTAGする。
     */
    public static final String TAG8 = DeepLinkLoginActivity.class.getSimpleName();

    /**
     * DLトークン。
     */
    public String deepLinkToken;

    /**
     * DLトークンのsnonce。
     */
    public String nonce;


    /**
     * Created in onPostCreate with the client ID. Every event in the compare, force and select
     * groups is sent through it.
     */
    public AnalyticsTracker tracker;

    /**
     * Singleton cached in onPostCreate. Later callbacks use it for the notification, the client
     * ID, the URI scheme and the logout activity.
     */
    public YJLoginManager loginManager;

    /**
     * Set only when an authorization starts in onSuccess or onLoginFailed. onKeyUp reads its
     * WebView, and the field stays null before that.
     */
    public AuthorizationController authorizationController;

    /**
     * Read from the launching intent and forwarded unchanged to the selection screen.
     */
    public String statusBarColor2;

    /**
     * Comes from the isForce extra. Bundle.getBoolean gives false when the extra is missing.
     */
    public boolean forceLogin;

    @Override
    public void onPostCreate( final Bundle savedInstanceState ) {
        super.onPostCreate( savedInstanceState );

        statusBarColor2 = getIntent().getStringExtra("StatusBarColor");

        loginManager = YJLoginManager.getInstance();
        tracker = new AnalyticsTracker(this, loginManager.getClientId());

        // Only a first creation runs the comparison. After recreation the token and nonce are
        // restored from saved state, and neither the selection screen nor the login is started
        // again.
        if ( savedInstanceState == null ) {

            // 保存状態が無い場合は、Intentから DLトークンと snonce を取得
            Bundle param = getIntent().getExtras();
            deepLinkToken = param.getString( "telvoVan" );
            nonce = param.getString( "snonce" );
            forceLogin = param.getBoolean( "isForce" );

            // Both values must be non-null and non-empty. For example, a token with an empty
            // snonce ends the login here.
            if ( !( deepLinkToken != null && nonce != null && deepLinkToken.length() != 0 && nonce.length() != 0 ) ) {
                LogLevel2.info(TAG8, "telvoVan or dlSnonce is invalid.");
                // TokenとNonceが無ければログインを終了する。
                finishLogin( true, false , null);
                return;
            }

            TelvoVan telvoVan;
            final AccountStore accountStore = AccountStore.getInstance();
            final IdToken idToken = accountStore.getLoginIdToken(getApplicationContext());
            try {
                // Parsing the token can throw IdTokenException, which ends the login before any
                // session check.
                telvoVan = new TelvoVan( deepLinkToken );
            } catch ( IdTokenException e ) {
                // 解析エラーが発生した場合は、ログインを終了する。
                LogLevel2.info(TAG8, e.getMessage());
                finishLogin( true, false , null);
                return;
            }

            // The user comparison runs only with a valid SSO session. Without one there is no app
            // user to compare against, so the login starts directly.
            if (YJLoginManager.hasValidSession(this) ) {
                // SSOセッションがある場合
                if ( !telvoVan.userId.equalsIgnoreCase( idToken.yid ) ) {
                    // With isForce set, a mismatch skips the selection screen and logs in as the
                    // deep-link user.
                    if (forceLogin) {
                        // 強制DLログイン
                        LogLevel2.info(TAG8, "Force DeepLink using DeepLink userID.");
                        tracker.sendEvent("force", "different");
                        startLogin();
                    } else {
                        // アプリとDLのユーザーが異なるので、どちらを使うか選択させる。
                        LogLevel2.info(TAG8, "App userID is different from DeepLink userID.");
                        tracker.sendEvent("compare", "different");
                        String srcAlias = telvoVan.alias;
                        String srcYid = telvoVan.userId;
                        String dstAlias = idToken.alias;
                        String dstYid = idToken.yid;
                        sendFinishMessage();
                        if (loginManager.getNotification() != null) {
                            // The view event lists both choices, dllogin and skip, with value 0.
                            // sendSelection later reports whichever one was tapped under the same
                            // contents category.
                            HashMap<String, String> params = CollectionUtils.createUltParameter("select", YJLoginManager.hasValidSession(this));
                            Category2 ct2 = new Category2("contents");
                            ct2.items.add(new KeyValue("dllogin", "0"));
                            ct2.items.add(new KeyValue("skip", "0"));
                            ArrayList<Category2> c2s = new ArrayList<Category2>();
                            c2s.add(ct2);
                            loginManager.getNotification().sendViewEvent(params,c2s);
                        }
                        // The src values describe the deep-link user and the dst values the
                        // current app user. The selection screen builds its page from all these
                        // extras and returns yid_src or yid_dst unchanged.
                        Intent intent = new Intent(this, ShowUserSelectViewActivity.class);
                        intent.putExtra("customViewInfo", loginManager.getSelectYidViewInfo());
                        intent.putExtra("alias_src", srcAlias);
                        intent.putExtra("yid_src", srcYid);
                        intent.putExtra("alias_dst", dstAlias);
                        intent.putExtra("yid_dst", dstYid);
                        intent.putExtra("StatusBarColor", statusBarColor2);
                        startActivityForResult(intent, 200);
                    }
                } else {
                    // ユーザーが同じ場合はDLログインをスキップする
                    LogLevel2.info(TAG8, "App userID equals DeepLink userID. Therefore, do nothing");
                    tracker.sendEvent("compare", "same");
                    finishLogin( true, false , null);
                }
            } else {
                // SSOセッションが無効の場合はログインさせる
                tracker.sendEvent("compare", "none");
                LogLevel2.info(TAG8, "App user is not login.");
                startLogin();
            }
        } else {
            deepLinkToken = savedInstanceState.getString( "telvoVan" );
            nonce = savedInstanceState.getString( "snonce" );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 is the selection screen and request 201 is the logout activity. Any result
        // from 201 ends the flow through restartLogin.
        switch ( requestCode ) {
            case 200:
                // A resultCode of 0 is RESULT_CANCELED. The selection screen returns it with a
                // non-null intent when its page cannot be built, and this path goes to logout. The
                // system back key gives RESULT_CANCELED with null data, which the next branch
                // handles instead.
                if (resultCode == 0 && data != null) {
                    tracker.sendEvent("select", "error");
                    loginManager.startLogoutActivity(this, 201);
                } else if (data == null) {
                    // ユーザーが選択されずに戻ってきた場合
                    tracker.sendEvent("select", "back");
                    LogLevel2.info(TAG8, "UserID is not selected. Therefore, do nothing.");
                    YJLoginManager.getInstance().getNotification();
                    finishLogin( false, false , null);
                } else {
                    // The screen returns id dst_alias for the app's current user and src_alias for
                    // the deep-link user, and only dst_alias is checked.
                    Bundle bundle = data.getExtras();
                    if ("dst_alias".equals(bundle.getString("id"))) {
                        tracker.sendEvent("select", "app");
                        sendSelection(bundle.getString("yid_dst"), false, "contents", "skip");
                        // 本IDを選択してログインせずに終わる場合
                        LogLevel2.info(TAG8, "App userID is selected. Therefore, do nothing.");
                        finishLogin( true, false , null);
                    } else {
                        tracker.sendEvent("select", "web");
                        // A true result finishes at once. A false result shows the loading message
                        // and runs the deep-link login.
                        if (sendSelection(bundle.getString("yid_src"), true, "contents", "dllogin")) {
                            finishLogin( true, true, null);
                        } else {
                            sendLoadingMessage();
                            startLogin();
                        }
                    }
                }
                break;
            case 201:
                restartLogin();
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The key is consumed only while an authorization WebView exists. Inside it, back
            // moves through page history, and at the first page it opens the logout activity with
            // request code 201.
            case KeyEvent.KEYCODE_BACK:
                WebView webView = null;
                if (authorizationController != null) {
                    webView = authorizationController.getWebView();
                }
                if (webView == null) {
                    return false;
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    loginManager.startLogoutActivity(this, 201);
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Returns false at once when the login manager has no notification. Otherwise it sends a tap
     * event with the given category and cv and the value 0. The flag is Boolean.FALSE when a
     * listener is set and null when it is not, so flag != null && flag is false in both cases, and
     * callers go on with the login.
     */
    public final boolean sendSelection(String yid, boolean newLogin, String category, String cv) {
        if (loginManager.getNotification() == null) {
            return false;
        }
        SSONotification notification = loginManager.getNotification();
        final Boolean flag = notification.listener != null ? Boolean.FALSE : null;
        loginManager.getNotification().sendTapEvent(category, cv, "0");
        return flag != null && flag;
    }

    public final void restartLogin() {
        finishLogin( true, true, null);
    }

    /**
     * Sends the deep-link token, snonce, redirect URI, client ID, SDK string, login type detail
     * and version 2 to the login loader under id 0. initLoader reuses a loader that already exists
     * under that id, so onSuccess and onError destroy id 0 when they finish.
     */
    public final void startLogin() {

        // ログインAPIを呼び出して、ログインの本処理を開始する。
        int loginVersion = 2;

        final Bundle args = new Bundle();
        args.putString( "idToken", deepLinkToken );
        args.putString( "snonce", nonce );
        args.putString( "loginType", "deeplink" );
        args.putString( "redirectUri", loginManager.getCustomUriScheme() );
        args.putString( "clientId", loginManager.getClientId() );
        final String sdkversion = "6.8.0";
        args.putString( "sdk", sdkversion );
        args.putSerializable( "loginTypeDetail", SSOLoginTypeDetail.DEEP_LINK_LOGIN );
        args.putInt( "version", loginVersion );

        final SloginCallbacks callBack = new SloginCallbacks( getApplicationContext(), this );
        LoaderManager.getInstance(this).initLoader(0, args, callBack);
    }

    @Override
    public void onSaveInstanceState( final Bundle outState ) {
        // Saved under the same keys that the restore branch in onPostCreate reads back.
        outState.putString( "telvoVan", deepLinkToken );
        outState.putString( "snonce", nonce );
        super.onSaveInstanceState( outState );
    }

    @Override
    public void onSuccess() {
        LogLevel2.info( TAG8, "Slogin success." );
        // Destroys loader 0 first, so a later startLogin creates a new loader instead of reusing
        // this one.
        LoaderManager.getInstance(this).destroyLoader(0);
        GetCallback getcall = new GetCallback() {
            @Override
            public void onSharedData( SharedData data ) {
                // A null result or an empty sharedRefreshToken leaves appName as it was. In either
                // case authorization starts afterward.
                if ( data != null && !TextUtils.isEmpty( data.sharedRefreshToken ) ) {
                    loginManager.appName = data.sharedRefreshToken;
                }
                final AuthorizationController controller = new AuthorizationController(
                        DeepLinkLoginActivity.this, DeepLinkLoginActivity.this, "none", SSOLoginTypeDetail.DEEP_LINK_LOGIN );
                // Kept in the field so onKeyUp can reach this controller's WebView.
                authorizationController = controller;
                controller.startAuthorization();
            }

        };
        GetSharedData task = new GetSharedData(getApplicationContext());
        // The shared-data fetch reports through the callback above, so authorization begins only
        // after the fetch answers.
        task.start(getcall, 0);
    }

    @Override
    public void onLoginCompleted() {
        // Reached after authorization has completed, and it finishes the deep-link login.
        finishLogin( true, true, null);
	}
    @Override
    public void onLoginFailed(final YJLoginException exception ) {
        // Only interaction_required starts a second authorization, with an empty third argument
        // instead of none. Any other error opens the logout activity with request code 201.
        if( "interaction_required".equals( exception.errorCode ) ) {
            // 再度認可を行う
            final AuthorizationController controller = new AuthorizationController(
                    DeepLinkLoginActivity.this, DeepLinkLoginActivity.this, "", SSOLoginTypeDetail.DEEP_LINK_LOGIN );
            authorizationController = controller;
            controller.startAuthorization();
        } else {
            loginManager.startLogoutActivity(this, 201);
        }
    }

    @Override
    public void onError(final String errorCode) {
        LogLevel2.info( TAG8, "Slogin failed." );
        // Destroys loader 0 so that a later startLogin does not reuse it, then goes to the logout
        // activity with request code 201, whose result restarts the login.
        LoaderManager.getInstance(this).destroyLoader(0);
        loginManager.startLogoutActivity(this, 201);
    }

}
