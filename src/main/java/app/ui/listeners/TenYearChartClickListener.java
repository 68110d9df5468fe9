/*
 * Switches the stock overview chart to the ten-year period. It passes the fragment, the stock view
 * data and the tap log name to AppHelpers.updateOverview, and sends a custom click log. It then
 * asks the presenter to load the chart for ChartPeriod.TEN_YEAR with the fragment's current screen
 * state.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppHelpers;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestChart$1;

public final class TenYearChartClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    public TenYearChartClickListener(
            StockDetailOverviewFragment ths,
            StocksViewData stocksViewData
    ) {
        this.fragment = ths;
        this.stocksViewData = stocksViewData;
    }

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment ths = this.fragment;
        StocksViewData stocksViewData = this.stocksViewData;

        AppHelpers.updateOverview(ths, "this$0", stocksViewData, "$stocksViewData", "-year10Button-android");
        CustomLogSender sender = ths.customLogSender;
        sender.logClick(
                "",
                "term",
                "_",
                "9");

        ChartPeriod period = ChartPeriod.TEN_YEAR;
        // Each tap makes a new requestChart callback bound to the fragment. screenState is read at
        // click time, while stocksViewData is the value captured when the listener was built.
        ths.getPresenter()
           .loadChart(
                   new StockDetailOverviewFragment$requestChart$1(ths),
                   period,
                   stocksViewData,
                   ths.screenState);
    }
}
