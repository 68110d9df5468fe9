/*
 * Switches the stock detail chart to the five-year period on tap. It hands the fragment, the
 * captured view data and the tap name to AppHelpers.updateOverview, sends a term click log, then
 * asks the presenter to load the chart for ChartPeriod.FIVE_YEAR.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestChart$1;

public final class FiveYearChartClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment fragment = this.fragment;
        StocksViewData stocksViewData = this.stocksViewData;
        int defaultValue = StockDetailOverviewFragment.DEFAULT_VALUE;
        // This runs before the click log and the chart request, so whatever it updates is done
        // before loading starts. Its string arguments are passed as plain labels next to the
        // objects they accompany.
        AppHelpers.updateOverview(fragment, "this$0", stocksViewData, "$stocksViewData", "-year5Button-android");
        fragment.customLogSender.logClick("", "term", "_", "8");
        ChartPeriod period = ChartPeriod.FIVE_YEAR;
        // Loads with the fragment's current screenState and the stocksViewData captured when this
        // listener was made, not fresh data.
        fragment.getPresenter().loadChart(new StockDetailOverviewFragment$requestChart$1(fragment), period, stocksViewData, fragment.screenState);
    }

    public FiveYearChartClickListener(StockDetailOverviewFragment stockDetailOverviewFragment, StocksViewData stocksViewData) {
        this.fragment = stockDetailOverviewFragment;
        this.stocksViewData = stocksViewData;
    }
}
