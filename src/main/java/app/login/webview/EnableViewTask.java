/*
 * Enables a view again when run; disableViewBriefly posts it one second after disabling the view.
 */
package app.login.webview;

import android.view.View;

public class EnableViewTask implements Runnable {
    public final View view;

    public EnableViewTask(final AuthWebController controller, final View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setEnabled(true);
    }
}
