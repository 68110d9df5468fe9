/*
 * Runnable that stops the ranking fragment's pull-to-refresh spinner; the swipe layout is read
 * when run and skipped if null, so a run before the view exists does nothing.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HideRefreshRunnable implements Runnable {
    public final RankingFragment owner;

    public HideRefreshRunnable(RankingFragment rankingFragment) {
        this.owner = rankingFragment;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout swipeRefreshLayout = owner.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
