/*
 * Finishes an edit by setting the portfolio edit fragment's edit state to 2 and then swapping in
 * the detail screen for the same portfolio id and name. The current sort type is passed only when
 * displayType is 2.
 */
package app.bbs.post;

import app.portfolio.detail.callbacks.PortfolioDetailFragment;

public final class ApplyRunnable implements Runnable {
    public final PortfolioEditFragment host;

    public ApplyRunnable(PortfolioEditFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        PortfolioEditFragment host = this.host;
        host.setEditState(2);
        if (host.displayType == 2) {
            host.replaceFragment(PortfolioDetailFragment.newInstanceWithSortType(host.portfolioId, host.portfolioName, host.sortType), false);
        } else {
            host.replaceFragment(PortfolioDetailFragment.newInstance(host.portfolioId, host.portfolioName), false);
        }
    }
}
