/*
 * Drives the login WebView for an AuthWebController. Each navigation is checked for the custom URI
 * scheme redirect, which is parsed into an AuthorizationResult and handed to the controller as
 * success or failure. Other URLs stay in the WebView only if they match the allowed host patterns
 * and lack sp_browser=1; the rest go to outside apps. Load and SSL errors replace the page with
 * the controller's error panel. The controller's completed flag is shared by every hook, so once
 * it is set they stop acting.
 */
package app.login.webview;

import android.content.ActivityNotFoundException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.presenter.CollectionUtils;
import sdk.login.core.sso.web.url.ParsedUrl;
import app.tracking.util.LogLevel2;

import jp.co.weltalin.cybevio.core.oauth2.AuthorizationException;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationClient;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationResult;
import jp.co.weltalin.cybevio.sso.util.CybeVioDeviceUtil;

public class LoginWebViewClient extends WebViewClient {
    public final AuthWebController controller;

    public LoginWebViewClient(final AuthWebController controller) {
        super();
        this.controller = controller;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        // ログイン確認ページでは履歴をクリアする
        if (url.startsWith("https://login.weltalin.co.jp/config/login_verify2") || url.startsWith("https://carrier.login.weltalin.co.jp/softbank/confirmation/yid")) {
            view.clearHistory();
        }

        // SSO認証完了ページのロードは止める
        if (url.startsWith("https://yjapp.auth.login.weltalin.co.jp/cybevio/v2/grant")) {
            view.stopLoading();
        }
        // After completion, any page that still finishes loading is stopped.
        if (this.controller.completed) {
            view.stopLoading();
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // カスタムスキームへのリダイレクトがあった場合、それをキャプチャして認可結果を解析する
        final String scheme = this.controller.loginManager.getCustomUriScheme();
        // A null scheme means no URL is treated as the redirect. loginManager is read without a
        // null check, so it must be assigned before pages load.
        if (scheme != null && url.startsWith(scheme)) {
            // The same redirect can reach both this hook and shouldOverrideUrlLoading. The flag is
            // set before parsing, so only the first hook parses and reports.
            if (!this.controller.completed) {
                this.controller.completed = true;
                AuthorizationResult result;

                try {
                    // The value from CollectionUtils.getState is passed to the parser with the URL
                    // and scheme. A parse failure sends e.error to finishWithError.
                    String state = CollectionUtils.getState();
                    result = AuthorizationClient.parseAuthorizationResult(Uri.parse(url), scheme, state);
                    AuthWebController.completeLogin(this.controller, result);
                } catch (final AuthorizationException e) {
                    this.controller.finishWithError(e.error);
                }
            }
        }
    }

    /**
     * This older overload has no main-frame filter, so any error it reports shows the panel.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (this.controller.completed) {
            return;
        }

        // Shows type 999 when CybeVioDeviceUtil.a is true, and the plain network error otherwise.
        AuthWebController.showError(this.controller, CybeVioDeviceUtil.isNetworkAvailable(this.controller.activity.getApplicationContext()) ? 999 : AuthWebController.ERROR_TYPE_NETWORK);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (this.controller.completed) {
            return;
        }

        // The error is logged before the main-frame filter, so failures of sub-resources are still
        // logged.
        final Integer errorCode = error.getErrorCode();
        LogLevel2.warn(AuthWebController.TAG, "Received Error: errorCode=" + errorCode + " url=" + request.getUrl());

        // メインフレームのリクエストではない場合（js, cssなど）、エラーを処理しない
        if (!request.isForMainFrame()) {
            return;
        }

        // Same choice as the older overload: if isNetworkAvailable returns true, type 999 is
        // shown; if it returns false, type 0 is shown.
        AuthWebController.showError(this.controller, CybeVioDeviceUtil.isNetworkAvailable(this.controller.activity.getApplicationContext()) ? 999 : AuthWebController.ERROR_TYPE_NETWORK);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The load is cancelled before the completed check, so it is cancelled even after the
        // login has ended.
        handler.cancel();
        if (this.controller.completed) {
            return;
        }

        // 証明書の日付が不正な場合、日時エラーを表示
        if (error.hasError(SslError.SSL_DATE_INVALID)) {
            AuthWebController.showError(controller, AuthWebController.ERROR_TYPE_DATE_INVALID);
        } else {
            // NOTE: NetworkErrorにfallbackする
            AuthWebController.showError(controller, AuthWebController.ERROR_TYPE_NETWORK);
        }

        // ロード完了と同じメッセージを送る
        controller.session.sendMessage(controller.session.obtainMessage(2));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // ログイン処理が終了している場合、ログインスタート画面など行かない
        if (this.controller.completed) {
            // Returning true keeps the WebView from loading any URL once the login has ended.
            return true;
        }

        // カスタムスキームにリダイレクトされる場合、それをキャプチャする
        final String scheme = this.controller.loginManager.getCustomUriScheme();
        if (scheme != null && url.startsWith(scheme)) {
            this.controller.completed = true;
            AuthorizationResult result;

            try {
                String state = CollectionUtils.getState();
                result = AuthorizationClient.parseAuthorizationResult(Uri.parse(url), scheme, state);
                AuthWebController.completeLogin(this.controller, result);
            } catch (final AuthorizationException e) {
                this.controller.finishWithError(e.error);
            }

            // True, so the WebView never loads the custom-scheme URL itself.
            return true;
        }

        // http, https以外のスキームは外部アプリに委任する
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            // Any non-http(s) URL, not only an OTP link, goes to an outside app.
            try {
                AuthWebController.openExternalUrl(controller, url);
                return true;
            } catch (final ActivityNotFoundException e) {
                // OTPアプリが無い場合
                this.controller.completed = true;

                LogLevel2.warn(AuthWebController.TAG, "OTP app is not installed.");
                // Any scheme with no handler ends up here. completed stays true, so later load
                // errors return early and do not replace this panel.
                AuthWebController.showError(controller, AuthWebController.ERROR_TYPE_OTP_NOT_INSTALLED);
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        // ParsedUrl supplies the url and queryParams used in the checks below.
        final ParsedUrl parsedUrl = new ParsedUrl(url);

        // ヤフーアプリ内でハンドルする必要のは、ヤフードメインのものだけ
        boolean shouldUseWebView = url.matches("https://([\\w-]+\\.)*(login|edit|accounts|id|rdsig|mail)\\.yahoo\\.co\\.jp([/?#].*)?");

        // forgot_acct ページと sp_browser=1 のページはブラウザで表示する
        boolean isObflatusPage = parsedUrl.url.startsWith("https://account.edit.weltalin.co.jp/forgot_acct");
        // ホワイトクラウド用のdomainだった場合
        boolean isWhiteCloud = parsedUrl.url.matches("(http|https)://([\\w-]+\\.)*(whitecloud|softbank)(\\.ne)?\\.jp([/?#].*)?");

        // The whitecloud pattern accepts http or https and an optional ".ne"; the first pattern
        // accepts only https with one of six labels before its domain.
        shouldUseWebView = isWhiteCloud || shouldUseWebView;
        // For example, an allowed host with ?sp_browser=1 gives false and goes outside the app,
        // while sp_browser=0 stays in the WebView. containsKey runs first so equals is never
        // called on a missing value.
        shouldUseWebView = shouldUseWebView && (!parsedUrl.queryParams.containsKey("sp_browser") || !parsedUrl.queryParams.get("sp_browser").equals("1")) && !isObflatusPage;

        // WebViewで表示しないページは外部に委任する
        if (!shouldUseWebView) {
            AuthWebController.openExternalUrl(controller, url);
            // True, so the WebView does not also load the page.
            return true;
        }

        // passport_errorが出たときにエラーを表示する
        if (parsedUrl.url.startsWith("https://login.weltalin.co.jp/passport/v1/error")) {
            // finishWithError does not set completed, so it is set here first.
            this.controller.completed = true;
            this.controller.finishWithError("passport_error");
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
