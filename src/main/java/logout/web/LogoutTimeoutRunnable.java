/*
 * Timeout path of a web logout. It acts only if the shared state is not yet finished. It then
 * marks the state finished, stops the web view and reports onError if cookies still show a single
 * login, or onDone if not. Finally it ends the logout in CookieUtil.
 */
package logout.web;

import android.content.Context;
import android.webkit.WebView;

import jp.co.weltalin.cybevio.YJLoginManager;

import lib.auth.core.common.util.CookieUtil;

public class LogoutTimeoutRunnable implements Runnable {

	public final WebView webView;
	public final Context context;
	public final LogoutCallback listener;
	public final LogoutState state;

	public LogoutTimeoutRunnable(LogoutState state, WebView webView, Context con, LogoutCallback listener) {
		super();
		this.state = state;
		this.webView = webView;
		this.context = con;
		this.listener = listener;
	}

	@Override
	public void run() {
		// Setting the flag here makes the web view client's done and main-frame error checks skip
		// any later report.
		if (!state.finished) {
			state.finished = true;
			webView.stopLoading();
			int managerFlag = YJLoginManager.defaultValue;
			if (CookieUtil.isSingleLoggingIn(this.context)) {
				if (this.listener != null) {
					this.listener.onError();
				}
			} else {
				if (this.listener != null) {
					this.listener.onDone();
				}
			}
			CookieUtil.finishLogout();
		}
	}

}
