/*
 * Rotate listener that only holds an AuthWebController; ResumeTimersTask reaches the controller's
 * WebView through it.
 */
package app.login.webview;

import jp.co.weltalin.cybevio.sso.LinearLayoutWithListener;

public class WebLayoutListener implements LinearLayoutWithListener.RotateListener {
    public final AuthWebController controller;

    public WebLayoutListener(AuthWebController controller) {
        this.controller = controller;
    }
}
