/*
 * Drives a login authorization in a WebView and, on success, exchanges the result for tokens
 * through a loader. startAuthorization makes sure an app name is known, reading shared data when
 * it is empty. It then builds the authorization URI from the response type, login type detail and
 * state, and passes it to loadAuthorizationPage. A response type of "none" loads the page in a
 * hidden WebView through AuthorizationClient, and any other type shows a visible login WebView
 * through AuthWebController. Results arrive in onAuthorizationSuccess or onAuthorizationFailed,
 * and both of these first detach the AuthorizationClient callback when a client exists.
 */
package app.sso.deleteid;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import java.util.Objects;

import app.presenter.CollectionUtils;
import app.tracking.util.LogLevel2;
import cybevio.auth.token.TokenCallbacks;
import cybevio.auth.token.TokenHost;
import app.login.webview.AuthWebController;
import app.login.webview.LoginWebViewClient;
import app.login.webview.ProgressChromeClient;
import app.login.webview.TimeoutWebViewClient;
import app.login.webview.WebLayoutListener;
import app.login.webview.WebLoginCallback;
import app.shareddata.sync.GetCallback;
import app.shareddata.sync.GetSharedData;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sdk.R;
import jp.co.weltalin.cybevio.sdk.SharedData;
import jp.co.weltalin.cybevio.sso.LinearLayoutWithListener;
import jp.co.weltalin.cybevio.sso.LoginListener;
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail;
import jp.co.weltalin.cybevio.sso.YJLoginException;
import jp.co.weltalin.cybevio.sso.api.authorization.AppAuthorizationRequest;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationClient;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationResult;

public class AuthorizationController implements WebLoginCallback, TokenHost {
    public static final String TAG = AuthorizationController.class.getSimpleName();
    public Context appContext;
    /**
     * Set in onAuthorizationSuccess; its code and ID token are put into the bundle for the token
     * loader.
     */
    public AuthorizationResult authorizationResult;
    /**
     * Set to null by onAuthorizationFailed, so the page-loading and success paths need a
     * controller that has not yet reported a failure.
     */
    public FragmentActivity activity = null;
    /**
     * Created only on the "none" path. The success and failure handlers clear its callback when it
     * is present.
     */
    public AuthorizationClient authorizationClient = null;
    /**
     * Receives onLoginReady, onLoginDismissed and onLoginFailed. It is set to null after a
     * failure, so no later event reaches it.
     */
    public LoginListener loginListener = null;
    /**
     * Set only on paths other than "none"; getWebView returns null until it is set.
     */
    public AuthWebController webViewHolder = null;
    public final SSOLoginTypeDetail loginTypeDetail;
    public final String responseType;
    /**
     * Nothing in this class assigns it, so the URI gets whatever a caller set before
     * startAuthorization, or null.
     */
    public String state;

    /**
     * The activity must be non-null, because its application context is read right away.
     */
    public AuthorizationController(FragmentActivity activity, LoginListener loginListener, String responseType, SSOLoginTypeDetail loginTypeDetail) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.loginListener = loginListener;
        this.responseType = responseType;
        this.loginTypeDetail = loginTypeDetail;
    }

    /**
     * When the app name is empty, the URI is built only inside the GetSharedData callback.
     * Otherwise the page loads directly from this call.
     */
    public void startAuthorization() {
        if (TextUtils.isEmpty(YJLoginManager.getInstance().appName)) {
            new GetSharedData(this.appContext).start(new GetCallback() {
                @Override
                public void onSharedData(SharedData sharedData) {
                    // A shared refresh token is stored as the app name only when it is present and
                    // non-empty. In either case the page still loads afterwards.
                    if (sharedData != null && !TextUtils.isEmpty(sharedData.sharedRefreshToken)) {
                        YJLoginManager.getInstance().appName = sharedData.sharedRefreshToken;
                    }
                    AuthorizationController authorizationController = AuthorizationController.this;
                    authorizationController.loadAuthorizationPage(AppAuthorizationRequest.createAuthorizationUriWithServiceUrl(authorizationController.responseType, authorizationController.loginTypeDetail, authorizationController.state));
                }
            }, 0);
        } else {
            loadAuthorizationPage(AppAuthorizationRequest.createAuthorizationUriWithServiceUrl(this.responseType, this.loginTypeDetail, this.state));
        }
    }

    public void loadAuthorizationPage(Uri uriCreateAuthorizationUri) {
        if ("none".equals(this.responseType)) {
            // Silent authorization in a hidden WebView
            AuthorizationClient authorizationClient = new AuthorizationClient(this);
            this.authorizationClient = authorizationClient;
            FragmentActivity fragmentActivity = this.activity;
            Objects.requireNonNull(authorizationClient);
            fragmentActivity.setContentView(R.layout.appsso_webview_authorization);
            TimeoutWebViewClient timeoutWebViewClient = new TimeoutWebViewClient(authorizationClient.callback);
            WebView webView = (WebView) fragmentActivity.findViewById(R.id.appsso_webview_authorization);
            // A missing WebView is reported as a failure with a null error code, through the
            // client's callback, which is this controller.
            if (webView == null) {
                LogLevel2.error(AuthorizationClient.TAG, "webView is null");
                ((AuthorizationController) authorizationClient.callback).onAuthorizationFailed(null);
                return;
            }
            webView.setWebViewClient(timeoutWebViewClient);
            webView.setWebChromeClient(new WebChromeClient());
            webView.getSettings().setJavaScriptEnabled(true);
            // The cache is cleared before every silent load, so the page is requested again and
            // not served from an earlier visit.
            webView.clearCache(true);
            webView.getSettings().setUserAgentString(CollectionUtils.getUserAgent(fragmentActivity));
            webView.setVisibility(8);
            webView.loadUrl(uriCreateAuthorizationUri.toString());
            return;
        }
        // On the visible path, the listener is told the login is ready before the WebView is
        // looked up or configured.
        LoginListener loginListener = this.loginListener;
        if (loginListener != null) {
            loginListener.onLoginReady();
        }
        AuthWebController authWebController = new AuthWebController(this.activity);
        this.webViewHolder = authWebController;
        authWebController.callback = this;
        Uri uri = uriCreateAuthorizationUri;
        authWebController.activity.setContentView(R.layout.appsso_webview_authorization);
        authWebController.loginManager = YJLoginManager.getInstance();
        // completed starts out false for each page load made through this controller.
        authWebController.completed = false;
        uri.toString();
        int level = LogLevel2.currentLevel.priority;
        authWebController.webView = (WebView) authWebController.activity.findViewById(R.id.appsso_webview_authorization);
        // The WebView and the expandable layout must both be in the inflated layout. If either is
        // missing, the flow ends through finishWithError with a null argument and no page loads.
        if (authWebController.webView == null) {
            LogLevel2.error(AuthWebController.TAG, "WebView is null");
            authWebController.finishWithError(null);
            return;
        }
        CollectionUtils.configureWebView(authWebController.webView, true);
        authWebController.layout = (LinearLayoutWithListener) authWebController.activity.findViewById(R.id.appsso_expandable_layout);
        if (authWebController.layout == null) {
            LogLevel2.error(AuthWebController.TAG, "linearLayout is null");
            authWebController.finishWithError(null);
        } else {
            authWebController.layout.setRotateListener(new WebLayoutListener(authWebController));
            CollectionUtils.configureWebView(authWebController.webView, true);
            authWebController.webView.resumeTimers();
            authWebController.webView.requestFocus(130);
            authWebController.webView.getSettings().setUseWideViewPort(false);
            authWebController.webView.setScrollBarStyle(0);
            authWebController.webView.getSettings().setBuiltInZoomControls(false);
            authWebController.webView.getSettings().setSaveFormData(false);
            authWebController.webView.getSettings().setDomStorageEnabled(true);
            // The WebView client and chrome client are both given the controller, so page and
            // progress events are routed to it.
            authWebController.webView.setWebViewClient(new LoginWebViewClient(authWebController));
            authWebController.webView.setWebChromeClient(new ProgressChromeClient(authWebController));
            authWebController.webView.getSettings().setUserAgentString(CollectionUtils.getUserAgent(authWebController.activity));
            authWebController.webView.getSettings().setJavaScriptEnabled(true);
            authWebController.webView.clearCache(true);
            authWebController.webView.requestFocus(130);
            authWebController.webView.getSettings().setUseWideViewPort(false);
            // The load starts only after the clients, user agent and JavaScript setting are in
            // place, so the first request already uses them.
            authWebController.webView.loadUrl(uri.toString());
        }
    }

    /**
     * Clears the client callback, wraps the error code, which may be null, in a YJLoginException,
     * and notifies the listener. It then drops the listener and activity references, so a second
     * failure notifies no one.
     */
    public void onAuthorizationFailed(String str) {
        LogLevel2.info(TAG, "Authorization failed. errorCode:" + str);
        AuthorizationClient authorizationClient = this.authorizationClient;
        if (authorizationClient != null) {
            authorizationClient.callback = null;
        }
        YJLoginException yJLoginException = new YJLoginException(str, "failed to authorization.");
        LoginListener loginListener = this.loginListener;
        if (loginListener != null) {
            loginListener.onLoginFailed(yJLoginException);
        }
        this.loginListener = null;
        this.activity = null;
    }

    /**
     * Returns the visible login WebView. It returns null on the "none" path or before
     * loadAuthorizationPage has created the controller.
     */
    public WebView getWebView() {
        AuthWebController authWebController = this.webViewHolder;
        if (authWebController != null) {
            return authWebController.webView;
        }
        return null;
    }

    public void onAuthorizationSuccess(AuthorizationResult authorizationResult) {
        int level = LogLevel2.currentLevel.priority;
        AuthorizationClient authorizationClient = this.authorizationClient;
        if (authorizationClient != null) {
            authorizationClient.callback = null;
        }
        // Only the visible flow is dismissed, because the hidden "none" flow never showed a login
        // UI to the listener.
        if (!"none".equals(this.responseType)) {
            LoginListener loginListener = this.loginListener;
            if (loginListener != null) {
                loginListener.onLoginDismissed();
            }
        }
        this.authorizationResult = authorizationResult;
        Bundle bundle = new Bundle();
        String nonce;
        // The nonce is read while holding the CollectionUtils class lock, which serialises it with
        // any other code that synchronises on that class.
        synchronized (CollectionUtils.class) {
            nonce = CollectionUtils.getNonce();
        }
        bundle.putString("nonce", nonce);
        bundle.putString("code", this.authorizationResult.getCode());
        bundle.putString("id_token", this.authorizationResult.getIdToken());
        TokenCallbacks tokenCallbacks = new TokenCallbacks(this.appContext, this);
        // The token exchange runs as loader id 0, with TokenCallbacks as the callbacks and this
        // controller as its TokenHost. LoaderManager.initLoader reuses an existing loader with id
        // 0 if one is present, and in that case the new bundle is not used. The activity must
        // still be non-null at this point.
        LoaderManager.getInstance(this.activity).initLoader(0, bundle, tokenCallbacks);
    }
}
