/*
 * A Runnable that turns off the swipe-refresh spinner of the recently browsed fragment when it
 * runs.
 */
package app.ui.listeners;

public final class RefreshStopRunnable3 implements Runnable {

    public final RecentlyBrowsedFragment fragment;

    public RefreshStopRunnable3(RecentlyBrowsedFragment recentlyBrowsedFragment) {
        fragment = recentlyBrowsedFragment;
    }

    @Override
    public final void run() {
        // The fragment's binding must be set at the time run() executes.
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
