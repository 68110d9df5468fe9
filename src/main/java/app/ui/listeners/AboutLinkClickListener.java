/*
 * Handles a tap on the about link of the report screen. It opens the URL held in a string resource
 * through the host activity when one is attached, then sends a tap click log and a help custom log
 * through the fragment.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class AboutLinkClickListener implements View.OnClickListener {
    public final ReportFragment fragment;

    public AboutLinkClickListener(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReportFragment fragment = this.fragment;
        String url = fragment.getString(R.string.bbs_post_top_url_about_youkows_ai);
        FragmentActivity activity = fragment.getActivity();
        // Without an attached activity the URL is not opened, but both logs below are still sent.
        if (activity != null) {
            YFinTopActivity.utils.openUrl(activity, url);
        }
        fragment.sendClickLog("-aboutLink-android", ClickLog.Action.TAP.INSTANCE);
        CustomLogSender sender = fragment.customLogSender;
        sender.logClick("", "help", "help", "0");
    }
}
