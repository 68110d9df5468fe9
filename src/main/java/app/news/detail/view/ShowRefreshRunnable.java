/*
 * Stops the spinner on the fragment's refreshLayout, not retryRefreshLayout;
 * RefreshLayoutListenerAlt posts it after reloading.
 */
package app.news.detail.view;

public final class ShowRefreshRunnable implements Runnable {
    public final NewsDetailFragment fragment;

    public ShowRefreshRunnable(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.refreshLayout.setRefreshing(false);
    }
}
