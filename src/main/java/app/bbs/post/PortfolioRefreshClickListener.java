package app.bbs.post;

import android.content.Context;
import android.view.View;

import app.analytics.pagelog.SettingsStore;

import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioPresenter;

/**
 * Resets the portfolio screen's loaded state and search keyword, then reloads it.
 */
public final class PortfolioRefreshClickListener implements View.OnClickListener {
    public final PortfolioListFragment fragment;
    public final Context context;

    public PortfolioRefreshClickListener(PortfolioListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        PortfolioListFragment portfolioFragment = this.fragment;
        Context context = this.context;
        // The loaded flag, the page and the stored keyword are reset before refresh() runs.
        portfolioFragment.hasRequested = false;
        portfolioFragment.page = 1;
        SettingsStore.clearSearchKeyword(context);
        portfolioFragment.loadPortfolio();
        // The presenter cancels its requests when O is set or the fragment has no activity; it must be a
        // PortfolioPresenter.
        if (portfolioFragment.isDetached() || portfolioFragment.getActivity() == null) {
            ((PortfolioPresenter) portfolioFragment.presenter).cancelAll();
        }
    }
}
