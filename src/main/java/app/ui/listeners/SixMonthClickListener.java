/*
 * Handles the six-month button on the stock detail overview. It updates the overview with the
 * button's log label, sends a term custom log, and asks the presenter to load a SIX_MONTH chart
 * whose result goes to a requestChart callback bound to the fragment.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppHelpers;

import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestChart$1;

public final class SixMonthClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    public SixMonthClickListener(StockDetailOverviewFragment fragment, StocksViewData stocksViewData) {
        this.fragment = fragment;
        // The data captured here is used on every tap, so each chart request targets the stock
        // this listener was created for.
        this.stocksViewData = stocksViewData;
    }

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment fragment = this.fragment;
        StocksViewData stocksViewData = this.stocksViewData;
        int DEFAULT_VALUE = StockDetailOverviewFragment.DEFAULT_VALUE;
        AppHelpers.updateOverview(fragment, "this$0", stocksViewData, "$stocksViewData", "-month6Button-android");
        fragment.customLogSender.logClick("", "term", "_", "5");
        // The fragment's screenState is read at tap time, unlike the stock data, which is fixed at
        // construction.
        fragment.getPresenter().loadChart(new StockDetailOverviewFragment$requestChart$1(fragment),
                ChartPeriod.SIX_MONTH, stocksViewData, fragment.screenState);
    }
}
