/*
 * Click listener that sends two click logs, one through sendClickLog and one through the
 * fragment's logSender, and then swaps in a new RecentBbsFragment by calling replaceFragment with
 * false.
 */
package app.ui.listeners;

import android.view.View;

public final class MoreClickListener implements View.OnClickListener {
    public final BbsTopFragment fragment;

    public MoreClickListener(final BbsTopFragment bbsTopFragment) {
        this.fragment = bbsTopFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final BbsTopFragment bbsTopFragment = this.fragment;
        bbsTopFragment.sendClickLog("-viewedStockMore-android");
        bbsTopFragment.logSender.logClick("", "stock_recently", "more", "0");
        bbsTopFragment.replaceFragment(new RecentBbsFragment(), false);
    }
}
