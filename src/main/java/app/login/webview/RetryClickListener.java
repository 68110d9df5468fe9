/*
 * Handles the error panel's retry link. It blocks repeat taps for a second, then ends the login
 * through finishWithError with "network_error"; it does not reload the page.
 */
package app.login.webview;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final AuthWebController controller;

    public RetryClickListener(final AuthWebController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        AuthWebController.disableViewBriefly(controller, v);
        controller.finishWithError("network_error");
    }
}
