package app.login.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class InstallOtpClickListener implements View.OnClickListener {
    public final AuthWebController controller;

    public InstallOtpClickListener(final AuthWebController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // Disabled for a second so repeated taps do not open the store twice.
        AuthWebController.disableViewBriefly(controller, v);

        // Opens the OTP app's Play Store page. If nothing handles market: links, a toast asks for
        // the Play Store to be enabled instead.
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=jp.co.weltalin.android.yjotp"));
            controller.activity.startActivity(intent);
        } catch (final ActivityNotFoundException ex) {
            Toast.makeText(controller.activity.getApplicationContext(), "Google Playストアを有効化してください。",Toast.LENGTH_SHORT).show();
        }
    }
}
