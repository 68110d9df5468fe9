/*
 * Requests a one-month FX chart when its view is clicked. It hands the presenter's loadFxChart a
 * new requestFxChart callback bound to the fragment, the ONE_MONTHLY period, the stock data
 * captured at construction, and the fragment's screenState.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestFxChart$1;
import kotlin.jvm.internal.Intrinsics;

public final class FxChartMonthlyClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment fragment = this.fragment;
        StocksViewData stocksViewData = this.stocksViewData;
        int defaultValue = StockDetailOverviewFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both captured references are checked here. A listener built with a null stocksViewData
        // therefore fails at this point on click, not inside loadFxChart.
        Intrinsics.checkNotNullParameter(stocksViewData, "$stocksViewData");
        FxChartPeriod period = FxChartPeriod.ONE_MONTHLY;
        // screenState is read at click time rather than at construction, so the presenter gets the
        // state current when the tap happened. A new callback object is created on every click.
        fragment.getPresenter().loadFxChart(new StockDetailOverviewFragment$requestFxChart$1(fragment), period, stocksViewData, fragment.screenState);
    }

    public FxChartMonthlyClickListener(StockDetailOverviewFragment fragment, StocksViewData stocksViewData) {
        this.fragment = fragment;
        this.stocksViewData = stocksViewData;
    }
}
