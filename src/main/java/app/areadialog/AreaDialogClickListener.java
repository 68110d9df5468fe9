/*
 * Handles a click in the available-area dialog by opening the configured URL in a browser, then
 * closing the dialog unless the configuration asks to keep it.
 */
package app.areadialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration;
import jp.co.weltalin.android.yrequiredcondition.view.AvailableAreaDialog;

import java.util.Arrays;

public final class AreaDialogClickListener implements View.OnClickListener {

    public final AvailableAreaDialog dialog;

    public final AvailableAreaCheckConfiguration.AlertConfig config;

    public final AlertDialog alertDialog;

    public AreaDialogClickListener(AvailableAreaDialog dialog, AvailableAreaCheckConfiguration.AlertConfig config, AlertDialog alertDialog) {
        this.dialog = dialog;
        this.config = config;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(final View view) {
        // With the dialog detached from an activity no URL is opened, but the dismiss step below
        // still runs.
        final FragmentActivity activity = this.dialog.getActivity();
        if (activity != null) {
            AvailableAreaDialog.Companion companion = AvailableAreaDialog.Companion;
            String url = this.config.getUrl();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));

            // Known browsers are tried first, then any app that handles the intent
            String[] packageNames = {"com.android.chrome", "org.mozilla.firefox", "com.microsoft.emmx", "com.sec.android.app.sbrowser", "com.android.browser"};
            List<String> packageNameList = Arrays.asList(packageNames);
            boolean result = false;
            // Order matters: the first package for which startActivityWithPackage reports true
            // stops the loop, e.g. Firefox is tried only if Chrome fails.
            for (String packageName : packageNameList) {
                result = companion.startActivityWithPackage(packageName, activity, intent);
                if (result) {
                    break;
                }
            }
            if (!result) {
                // Reached only when all five listed packages fail; its result is not checked.
                companion.startActivityWithPackage(null, activity, intent);
            }
        }
        // When getKeepDialog returns true, the AlertDialog stays open after the URL is launched.
        if (!this.config.getKeepDialog()) {
            this.alertDialog.dismiss();
        }
    }
}
