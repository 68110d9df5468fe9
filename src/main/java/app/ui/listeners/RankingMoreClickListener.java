/*
 * On the board top screen's ranking "more" tap, sends the click log and the custom log, then
 * replaces the fragment with a ranking stock fragment made by newInstance(3, false).
 */
package app.ui.listeners;

import android.view.View;

public final class RankingMoreClickListener implements View.OnClickListener {
    public final BbsTopFragment fragment;

    public RankingMoreClickListener(BbsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BbsTopFragment fragment = this.fragment;
        fragment.sendClickLog("-rankingMore-android");
        fragment.logSender.logClick("", "ranking", "more", "0");
        fragment.replaceFragment(RankingStockFragment.newInstance(3, false), false);
    }
}
