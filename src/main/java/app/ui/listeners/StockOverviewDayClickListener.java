/*
 * Handles the one-day chart button on the stock overview. It updates the overview with the
 * captured stock data, sends the term link log, and asks the presenter to load a ONE_DAY chart.
 * The fragment and stock data are fixed when the listener is built.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestChart$1;

public final class StockOverviewDayClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    public StockOverviewDayClickListener(StockDetailOverviewFragment stockDetailOverviewFragment, StocksViewData stocksViewData) {
        this.fragment = stockDetailOverviewFragment;
        this.stocksViewData = stocksViewData;
    }

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment fragment = this.fragment;
        StocksViewData stocksViewData = this.stocksViewData;
        AppHelpers.updateOverview(fragment, "this$0", stocksViewData, "$stocksViewData", "-day1Button-android");
        // Sends a link log for the term module with position "1", which identifies the one-day
        // button among the term buttons.
        fragment.customLogSender.logClick("", "term", "_", "1");
        ChartPeriod period = ChartPeriod.ONE_DAY;
        // Uses the ONE_DAY period with the fragment's current screenState; the result goes to the
        // requestChart callback.
        fragment.getPresenter().loadChart(new StockDetailOverviewFragment$requestChart$1(fragment), period, stocksViewData, fragment.screenState);
    }
}
