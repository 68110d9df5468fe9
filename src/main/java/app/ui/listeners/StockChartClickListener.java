/*
 * Handles the one-month button on the stock overview. It updates the overview through AppHelpers
 * with the month button's log key and sends a term click log. It then asks the presenter for a
 * chart of the captured stock data, with a new callback that reports back to the same fragment.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestChart$1;

import app.util.AppHelpers;

public final class StockChartClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    public StockChartClickListener(StockDetailOverviewFragment fragment, StocksViewData stocksViewData) {
        this.fragment = fragment;
        this.stocksViewData = stocksViewData;
    }

    @Override
    public final void onClick(View view) {
        AppHelpers.updateOverview(this.fragment, "this$0", this.stocksViewData, "$stocksViewData", "-month1Button-android");
        this.fragment.customLogSender.logClick("", "term", "_", "3");
        // The period is a constant, so each tap asks for one month of data, whatever chart is
        // currently shown.
        ChartPeriod period = ChartPeriod.ONE_MONTH;
        // A new callback is built on each click, and screenState is read at click time.
        this.fragment.getPresenter().loadChart(new StockDetailOverviewFragment$requestChart$1(this.fragment), period, this.stocksViewData, this.fragment.screenState);
    }
}
