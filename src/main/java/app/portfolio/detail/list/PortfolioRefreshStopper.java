/*
 * When run, clears the refreshing state of the list fragment's swipeRefreshLayout. The layout is
 * read from the fragment at that moment rather than captured.
 */
package app.portfolio.detail.list;

public final class PortfolioRefreshStopper implements Runnable {
    public final PortfolioDetailListFragment fragment;

    public PortfolioRefreshStopper(PortfolioDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
