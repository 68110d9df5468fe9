/*
 * Handles a pull-to-refresh by restarting the fragment's presenter. It then schedules
 * AddPortfolioHideRefreshRunnable on the main looper to clear the indicator after a fixed delay,
 * whether or not loading has finished by then.
 */
package app.addportfolio.recently.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksFragment;
import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksPresenter;

public final class AddPortfolioRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AddPortfolioRecentlyStocksFragment fragment;

    public AddPortfolioRefreshListener(final AddPortfolioRecentlyStocksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        AddPortfolioRecentlyStocksFragment fragment = this.fragment;
        // The handler is bound to the main looper, so the runnable that changes the view runs on
        // the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        ((AddPortfolioRecentlyStocksPresenter)fragment.getPresenter()).start();
        // Hide the refresh indicator after the delay from the integer resource
        handler.postDelayed(new AddPortfolioHideRefreshRunnable(fragment), fragment.getResources().getInteger(2131361882));
    }
}
