/*
 * Re-enables the portfolio edit fragment's search text field when run, and does nothing if that
 * field is null.
 */
package app.bbs.post;

import android.view.View;

public final class EnableViewRunnable implements Runnable {

    public final PortfolioEditFragment fragment;

    public EnableViewRunnable(PortfolioEditFragment portfolioEditFragment) {
        fragment = portfolioEditFragment;
    }

    @Override
    public final void run() {
        PortfolioEditFragment portfolioEditFragment = fragment;
        View onlineStockSymbolTextSearchWidget = portfolioEditFragment.searchEditText;
        if (onlineStockSymbolTextSearchWidget != null) {
            onlineStockSymbolTextSearchWidget.setEnabled(true);
        }
    }
}
