/*
 * Runnable that stops the host's pull-to-refresh spinner, doing nothing when the host has no swipe
 * layout.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshStopRunnable implements Runnable {
    public RefreshStopRunnable(CommentAdapter host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // The field is read at run time, so the layout current when this runs is used, not the one
        // present at construction.
        SwipeRefreshLayout swipeRefreshLayout = host.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private final CommentAdapter host;
}
