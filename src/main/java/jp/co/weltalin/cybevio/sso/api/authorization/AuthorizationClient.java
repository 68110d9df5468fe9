/*
 * Holds an optional WebLoginCallback and provides a static parser that turns an authorization
 * redirect into an AuthorizationResult. The parser wraps the URI, URL and expected nonce in a
 * TokenAuthorizationResponse. It then requires the "code" and "id_token" query parameters,
 * throwing AuthorizationException when either is missing, while "service_url" is optional.
 * onCreate builds and configures a WebView that is never attached to a layout.
 */
package jp.co.weltalin.cybevio.sso.api.authorization;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import app.presenter.CollectionUtils;
import lib.auth.sdk.login.core.log.SdkLog;
import app.cybevio.oauth2.AuthorizationResponse;
import app.cybevio.oauth2.TokenAuthorizationResponse;
import app.login.webview.WebLoginCallback;

import jp.co.weltalin.cybevio.core.oauth2.AuthorizationException;

@SuppressLint("SetJavaScriptEnabled")
public class AuthorizationClient extends FragmentActivity {

    public static final String TAG = AuthorizationClient.class.getSimpleName();

    public WebLoginCallback callback;

    public AuthorizationClient() {
    }

    /**
     * Android creates activities through the no-argument constructor, so callback is set only when
     * this class is constructed directly in code.
     */
    public AuthorizationClient(WebLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final WebView webView = new WebView(this);
        CollectionUtils.configureWebView(webView, true);
        // resumeTimers acts on every WebView in the process, not only the one created here.
        webView.resumeTimers();
    }

    public static AuthorizationResult parseAuthorizationResult(Uri uri, String url, String expectedNonce) throws AuthorizationException {
        AuthorizationResponse response = new TokenAuthorizationResponse(uri, url, expectedNonce);

        Map<String, String> queryParams = response.queryParameters;
        String authorizationCode = queryParams.get("code");
        // The code is checked first, so a response lacking both parameters reports the missing
        // code.
        if (authorizationCode == null) {
            String message = "No authorization code parameter.";
            SdkLog.error(TokenAuthorizationResponse.TAG, message);
            throw new AuthorizationException(message, "");
        }

        String idToken = queryParams.get("id_token");
        if (idToken == null) {
            String message = "Not found id_token parameters.";
            SdkLog.error(TokenAuthorizationResponse.TAG, message);
            throw new AuthorizationException(message, "");
        }

        // May be null when the parameter is absent; it is passed to the result as is.
        String serviceUrl = queryParams.get("service_url");
        return new AuthorizationResult(authorizationCode, idToken, serviceUrl);
    }
}
