/*
 * Click handler for the two-year chart period on the stock overview screen. It first calls
 * AppHelpers.updateOverview with the fragment, the view data, their parameter names and a click
 * label, then records a term click through the custom log sender. Finally it asks the presenter to
 * load the chart with TWO_YEAR, the captured view data, the current screenState and a new
 * requestChart callback bound to the fragment.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestChart$1;

public final class TwoYearChartClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment fragment = this.fragment;
        StocksViewData stocksViewData = this.stocksViewData;
        int defaultValue = StockDetailOverviewFragment.DEFAULT_VALUE;
        AppHelpers.updateOverview(fragment, "this$0", stocksViewData, "$stocksViewData", "-year2Button-android");
        // The click is logged before the chart load is requested, so it is recorded even if the
        // load fails.
        fragment.customLogSender.logClick("", "term", "_", "7");
        ChartPeriod period = ChartPeriod.TWO_YEAR;
        // screenState is read at click time, while stocksViewData was fixed when the listener was
        // built.
        fragment.getPresenter().loadChart(new StockDetailOverviewFragment$requestChart$1(fragment), period, stocksViewData, fragment.screenState);
    }

    public TwoYearChartClickListener(StockDetailOverviewFragment fragment, StocksViewData stocksViewData) {
        this.fragment = fragment;
        this.stocksViewData = stocksViewData;
    }
}
