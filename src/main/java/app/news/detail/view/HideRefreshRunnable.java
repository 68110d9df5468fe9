/*
 * Stops the spinner on the fragment's retryRefreshLayout when RefreshLayoutListener posts it
 * through a Handler after a delay.
 */
package app.news.detail.view;

public final class HideRefreshRunnable implements Runnable {
    public final NewsDetailFragment fragment;

    public HideRefreshRunnable(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.retryRefreshLayout.setRefreshing(false);
    }
}
