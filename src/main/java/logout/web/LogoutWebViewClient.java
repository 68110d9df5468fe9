/*
 * Watches a logout page and turns its navigation into a callback result. Reaching the done address
 * is caught in onPageStarted or in shouldOverrideUrlLoading. It cancels the pending timeout task,
 * marks the shared state finished, calls onDone and ends the logout in CookieUtil. Errors cancel
 * the timeout and call onError. The shared flag keeps the done path from reporting twice.
 */
package logout.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lib.auth.core.common.util.CookieUtil;

public class LogoutWebViewClient extends WebViewClient {

	public final LogoutState state;
	public final Handler handler;
	public final Runnable timeoutTask;
	public final LogoutCallback listener;

	public LogoutWebViewClient(LogoutState state, Handler handler, Runnable runnable, LogoutCallback listener) {
		super();
		this.state = state;
		this.handler = handler;
		this.timeoutTask = runnable;
		this.listener = listener;
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		// 終了URLにヒットした場合
		if (url.startsWith("https://m.weltalin.co.jp/done") && !state.finished) {
			// The timeout is removed first so the runnable cannot also report a result for this
			// logout.
			handler.removeCallbacks(this.timeoutTask);
			state.finished = true;
			if (this.listener != null) {
				this.listener.onDone();
			}
			CookieUtil.finishLogout();
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		// 終了URLにヒットした場合
		if (url.startsWith("https://m.weltalin.co.jp/done") && !state.finished) {
			handler.removeCallbacks(this.timeoutTask);
			state.finished = true;
			if (this.listener != null) {
				this.listener.onDone();
			}
			CookieUtil.finishLogout();
		}
		// The base result is returned, so matching the done address reports the outcome but does
		// not block the navigation.
		return super.shouldOverrideUrlLoading(webView, url);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
		// Newer platforms call this overload; it forwards the request URL so both overloads share
		// one check.
		return shouldOverrideUrlLoading(webView, request.getUrl().toString());
	}

	@Override
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		// エラーの場合
		handler.removeCallbacks(this.timeoutTask);
		if (this.listener != null) {
			this.listener.onError();
		}
	}

	@Override
	public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
		// Errors in subframes, and errors after an outcome has been reported, are ignored.
		if (!request.isForMainFrame() || state.finished) {
			return;
		}
		// エラーの場合
		handler.removeCallbacks(this.timeoutTask);
		state.finished = true;
		if (this.listener != null) {
			this.listener.onError();
		}
	}

	@Override
	public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
		// SSLエラーの場合
		handler.removeCallbacks(this.timeoutTask);
		if (this.listener != null) {
			this.listener.onError();
		}
	}
}
