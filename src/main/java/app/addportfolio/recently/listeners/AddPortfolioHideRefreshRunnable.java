/*
 * Clears the fragment's swipe-to-refresh indicator when run; AddPortfolioRefreshListener posts it
 * on a delay.
 */
package app.addportfolio.recently.listeners;

import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksFragment;

import app.ui.binding.FragmentAddPortfolioRecentlyStocksBinding;

public final class AddPortfolioHideRefreshRunnable implements Runnable {
    public final AddPortfolioRecentlyStocksFragment fragment;

    public AddPortfolioHideRefreshRunnable(final AddPortfolioRecentlyStocksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AddPortfolioRecentlyStocksFragment fragment = this.fragment;
        // The binding is read when the runnable runs, not when it is built, so it is the
        // fragment's binding at that moment.
        final FragmentAddPortfolioRecentlyStocksBinding binding = fragment.binding;
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
