/*
 * Handles the "more" tap of the board top screen's recent-thread section. It sends a click log and
 * a custom click log, then replaces the current screen with a new RecentlyBrowsedFragment2.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;

public final class ThreadMoreClickListener implements View.OnClickListener {
    public final BbsTopFragment fragment;

    public ThreadMoreClickListener(BbsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View view) {
        BbsTopFragment fragment = this.fragment;
        fragment.sendClickLog("-viewedChatMore-android");
        CustomLogSender customLogSender = fragment.logSender;
        customLogSender.logClick(
                "",
                "thread_recently",
                "more",
                "0");

        RecentlyBrowsedFragment2 recentlyBrowsedFragment = new RecentlyBrowsedFragment2();
        fragment.replaceFragment(recentlyBrowsedFragment, false);
    }
}
