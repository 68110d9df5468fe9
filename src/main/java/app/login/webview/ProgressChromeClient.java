/*
 * Reports WebView load progress to the controller's message handler: message 2 when progress is
 * 100, message 1 for every update below that.
 */
package app.login.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressChromeClient extends WebChromeClient {
    public final AuthWebController controller;

    public ProgressChromeClient(final AuthWebController controller) {
        super();
        this.controller = controller;
    }
    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (progress == 100) {
            controller.session.sendMessage(controller.session.obtainMessage(2));
        } else {
            controller.session.sendMessage(controller.session.obtainMessage(1));
        }
    }
}
