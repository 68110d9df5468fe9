/*
 * Runnable that switches on the footer loading state of the recently browsed fragment's adapter
 * when run, and does nothing else.
 */
package app.ui.listeners;

public final class EnableRefreshRunnable implements Runnable {
    public final RecentlyBrowsedFragment fragment;

    @Override
    public final void run() {
        this.fragment.adapter.setFooterLoading(true);
    }

    public EnableRefreshRunnable(RecentlyBrowsedFragment fragment) {
        this.fragment = fragment;
    }
}
