/*
 * Handles swipe-to-refresh on PortfolioListFragment by clearing items, resetting paging to page 1
 * and loading again, then stops the spinner after a delay read from resources.
 */
package app.bbs.post;

import android.content.res.Resources;
import android.os.Handler;

import jp.co.weltalin.android.finance.R;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PullToRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PortfolioListFragment fragment;
    public final SwipeRefreshLayout refreshLayout;
    public final Resources resources;

    public PullToRefreshListener(PortfolioListFragment fragment, SwipeRefreshLayout refreshLayout, Resources resources) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
        this.resources = resources;
    }

    @Override
    public final void onRefresh() {
        PortfolioListFragment portfolioFragment = this.fragment;
        SwipeRefreshLayout layout = this.refreshLayout;
        Resources res = this.resources;

        portfolioFragment.refreshItems();
        // Resetting page and isLastPage before loadNextPage makes the load start from the first
        // page even after the end was reached.
        portfolioFragment.page = 1;
        portfolioFragment.isLastPage = false;
        portfolioFragment.showLoading();
        portfolioFragment.loadNextPage();
        portfolioFragment.listView.smoothScrollToPosition(0);
        if (portfolioFragment.getActivity() != null) {
            portfolioFragment.getActivity().invalidateOptionsMenu();
        }

        // new Handler() binds to the calling thread's Looper, so StopRefreshTask runs there after
        // R.integer.delay_refresh_millisecond milliseconds.
        new Handler().postDelayed(new StopRefreshTask(layout), res.getInteger(R.integer.delay_refresh_millisecond));
    }
}
