/*
 * Refreshes the external portfolio screen on a swipe. It sends a page-view request when the
 * fragment still has a context, then shows the loading state and asks the presenter to load again.
 */
package app.portfolio.external.listeners;

import android.content.Context;

import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioPresenter;

public final class ExternalPortfolioRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
   public final jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment fragment;
   
   public ExternalPortfolioRefreshListener(jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment fragment) {
      super();
      this.fragment = fragment;
   }
   
   @Override
   public final void onRefresh() {
      ExternalPortfolioFragment fragment = this.fragment;
      Context context = fragment.getContext();
      // getContext() is null once the fragment is detached; then only the page view is skipped,
      // while the loading state and the reload still run.
      if (context != null) {
         fragment.sendPvRequest(context);
      }
      fragment.showLoading();
      ((ExternalPortfolioPresenter) fragment.getPresenter()).load();
   }
}
