/*
 * Click handler for the date-invalid error button. It blocks repeat taps for a second, then opens
 * the system date and time settings in a new task through the controller's activity, which must
 * still be set.
 */
package app.login.webview;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public class DateSettingsClickListener implements View.OnClickListener {
    public final AuthWebController controller;

    public DateSettingsClickListener(final AuthWebController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        AuthWebController.disableViewBriefly(controller, v);

        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_DATE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        controller.activity.startActivity(intent);
    }
}
