/*
 * Runs a WebView login with a 10-second limit and reports to a callback that must be an
 * AuthorizationController. A custom-scheme redirect is parsed and reported as success or failure.
 * A load error, an SSL error, or the timer firing first ends the login as a failure with a null
 * error; the request-based error overload ignores sub-resource failures. The finished flag is
 * shared by every path, so the callback is called at most once and then dropped.
 */
package app.login.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.presenter.CollectionUtils;
import app.sso.deleteid.AuthorizationController;
import app.tracking.util.LogLevel2;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.core.oauth2.AuthorizationException;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationClient;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationResult;

public class TimeoutWebViewClient extends WebViewClient {
    public static final String TAG = TimeoutWebViewClient.class.getSimpleName();

    public WebLoginCallback callback;

    public YJLoginManager loginManager;
    /**
     * Set by every ending path and checked by each hook and by the timer.
     */
    public boolean finished;

    /**
     * timeoutRunnable is declared below, but field initializers run before the constructor body,
     * so it is non-null when posted. The timer starts at construction, not at the first page load.
     * For example, a redirect at 4 s sets finished, so the run at 10 s does nothing.
     */
    public TimeoutWebViewClient(WebLoginCallback callback) {
        this.loginManager = YJLoginManager.getInstance();
        this.callback = callback;
        this.finished = false;

        // タイムアウト処理のハンドラー
        new Handler().postDelayed(timeoutRunnable, 10000L);
    }

    // 10秒経ってもログイン処理が終了していない場合、
    // このhandlerから終了処理する
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // タイムアウトしたけど、まだ終了していない場合は失敗と判断
            if (!TimeoutWebViewClient.this.finished) {
                TimeoutWebViewClient.this.finished = true;
                LogLevel2.error(TAG, "An unexpected error or timeout erorr has occurred.");
                finishLogin(null);
            }
        }
    };

    // ログイン処理を失敗として終了する
    public final void finishLogin(final String error) {
        // Needs a non-null callback. Each caller tests or sets finished first, so the failure path
        // runs at most once.
        finished = true;

        ((AuthorizationController) callback).onAuthorizationFailed(error);

        callback = null;
    }

    // html等のpageがロード完了するとき呼ばれる
    @Override
    public void onPageFinished(WebView view, String url) {
        // SSO認証完了ページのロードは止める
        if (url.startsWith("https://yjapp.auth.login.weltalin.co.jp/cybevio/v2/grant")) {
            view.stopLoading();
        }
        // After the login ends, any page that still finishes loading is stopped.
        if (finished) {
            view.stopLoading();
        }
    }

    // ロードがスタートするときに呼ばれる
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // カスタムスキームへのリダイレクトがあった場合、それをキャプチャして認可結果を解析する
        String scheme = loginManager.getCustomUriScheme();
        // finished is set before parsing, so a later timer or error sees the login as ended.
        if (scheme != null && url.startsWith(scheme) && !finished) {
            this.finished = true;
            AuthorizationResult result;

            try {
                String state = CollectionUtils.getState();
                result = AuthorizationClient.parseAuthorizationResult(Uri.parse(url), scheme, state);
                ((AuthorizationController)callback).onAuthorizationSuccess(result);
                // The success path does not go through finishLogin, so the callback is dropped
                // here.
                callback = null;
            } catch (final AuthorizationException e) {
                // A parse failure passes its error string on; the other failure paths pass null.
                finishLogin(e.error);
            }
        }
    }

    // pageのロードに失敗したときに呼ばれる
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // ログイン処理が終了している場合、何もしない
        if (this.finished) {
            return;
        }

        // ログイン処理を失敗として終了する
        finishLogin(null);
    }

    // https errorのとき
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // ログイン処理が終了している場合、何もしない
        if (this.finished) {
            return;
        }

        // An SSL error ends the login with a null error, the same as a timeout.
        finishLogin(null);
    }

    // pageのロードに失敗したときに呼ばれる
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // ログイン処理が終了している場合、何もしない
        if (this.finished || !request.isForMainFrame()) {
            return;
        }

        // Only main-frame failures get here.
        finishLogin(null);
    }
}
