/*
 * Opens a link, read from a string resource, in a custom tab after a tap. Both a tap click log and
 * a custom click log are sent first, and the tab opens only while the fragment is attached to an
 * activity.
 */
package app.ui.listeners;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class RegisterLinkClickListener implements View.OnClickListener {
    public final ContentFragment fragment;

    public RegisterLinkClickListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View view) {
        ContentFragment ths = this.fragment;
        ths.sendClickLog(
                "-userResisterLink-android",
                ClickLog.Action.TAP.INSTANCE);

        CustomLogSender customLogSender = ths.customLogSender;
        customLogSender.logClick(
                "",
                "form",
                "register",
                "0");

        String resourceId = ths.getString(2131757499);
        FragmentActivity activity = ths.getActivity();

        // Both logs are sent even when the fragment is detached; only the custom tab is skipped.
        if (activity != null) {
            FragmentActivity activity2 = ths.getActivity();
            Uri uri = Uri.parse(resourceId);
            YFinTopActivity.Utils.openCustomTab(activity2, uri);
        }
    }
}
