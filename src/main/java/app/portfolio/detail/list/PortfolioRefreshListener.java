/*
 * Runs on a pull-to-refresh gesture in the portfolio list. It asks the parent
 * PortfolioDetailFragment to fetch portfolio data again, then posts a PortfolioRefreshStopper that
 * clears the spinner after a delay read from an integer resource. When the fragment has no parent,
 * neither step runs, so this listener does not stop the spinner.
 */
package app.portfolio.detail.list;

import android.content.res.Resources;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.portfolio.detail.callbacks.PortfolioDetailFragment;

/**
 * ポートフォリオ情報リフレッシュ時に実行する処理を定義したリスナーです.
 */
public final class PortfolioRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PortfolioDetailListFragment fragment;
    public final Resources resources;

    public PortfolioRefreshListener(PortfolioDetailListFragment fragment, Resources resources) {
        this.fragment = fragment;
        this.resources = resources;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        Resources resources = this.resources;
        Fragment parentFragment = portfolioDetailListFragment.getParentFragment();
        if (parentFragment != null) {
            ((PortfolioDetailFragment) parentFragment).fetchPortfolioData();
            new Handler().postDelayed(new PortfolioRefreshStopper(portfolioDetailListFragment), (long) resources.getInteger(2131361882));
        }
    }
}
