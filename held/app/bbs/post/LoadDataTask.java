/*
 * Runnable that sets the edit fragment's view state to 2 and then replaces the edit fragment with
 * a detail fragment for the same portfolio id and name.
 */
package app.bbs.post;

import app.portfolio.detail.callbacks.PortfolioDetailFragment;

public final class LoadDataTask implements Runnable {
  public final PortfolioEditFragment fragment;

  public LoadDataTask(PortfolioEditFragment portfolioEditFragment) {
    this.fragment = portfolioEditFragment;
  }

  public void run() {
    PortfolioEditFragment portfolioEditFragment = this.fragment;
    portfolioEditFragment.setViewState(2);
    // Only launchMode 2 also passes stockCode to the detail fragment; any other mode uses the
    // two-argument factory.
    if (portfolioEditFragment.launchMode == 2) {
      portfolioEditFragment.replaceFragment(PortfolioDetailFragment.newInstance(portfolioEditFragment.portfolioId, portfolioEditFragment.portfolioName, portfolioEditFragment.stockCode), false);
    } else {
      portfolioEditFragment.replaceFragment(PortfolioDetailFragment.newInstance(portfolioEditFragment.portfolioId, portfolioEditFragment.portfolioName), false);
    }
  }
}
