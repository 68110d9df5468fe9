/*
 * Handles a tap on the recently-list link by telling the fragment's presenter first and then
 * sending two logs through that same fragment.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;
import app.reflect.support.e_2;

public final class RecentlyListClickListener implements View.OnClickListener {
    public final YFinTopFragment fragment;

    public RecentlyListClickListener(YFinTopFragment yFinTopFragment) {
        this.fragment = yFinTopFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinTopFragment yFinTopFragment = this.fragment;
        YFinTopFragment.Companion companion = YFinTopFragment.companion;
        e_2.f(yFinTopFragment, "this$0");
        yFinTopFragment.getPresenter().onRecentlyListLinkClick();
        // Each tap sends two logs: a click log with a fixed label, then a custom log with the
        // position string "0".
        yFinTopFragment.sendClickLog("-recentlyListLink-android");
        yFinTopFragment.sendCustomClickLog("rctstock", "more", "0");
    }
}
