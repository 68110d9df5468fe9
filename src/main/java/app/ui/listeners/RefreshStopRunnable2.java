/*
 * Runnable that ends the board top fragment's refresh spinner, looking up the swipe layout when
 * run and doing nothing if it is null.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshStopRunnable2 implements Runnable {
    public final BbsTopFragment owner;

    @Override
    public final void run() {
        SwipeRefreshLayout swipeRefreshLayout = owner.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public RefreshStopRunnable2(BbsTopFragment bbsTopFragment) {
        this.owner = bbsTopFragment;
    }
}
