/*
 * Handles a click by asking the held StockDetailOverviewFragment's presenter to load an FX chart
 * for the stored StocksViewData over the one-week period. The presenter also gets a new callback
 * object built from the fragment.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestFxChart$1;

public final class FxChartClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    public FxChartClickListener(final StockDetailOverviewFragment stockDetailOverviewFragment, final StocksViewData stocksViewData) {
        this.fragment = stockDetailOverviewFragment;
        this.stocksViewData = stocksViewData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final StockDetailOverviewFragment stockDetailOverviewFragment = this.fragment;
        final StocksViewData stocksViewData = this.stocksViewData;
        // screenState is read from the fragment at click time, not at construction, so each click
        // passes the fragment's current state.
        stockDetailOverviewFragment.getPresenter().loadFxChart(new StockDetailOverviewFragment$requestFxChart$1(stockDetailOverviewFragment), FxChartPeriod.ONE_WEEKLY, stocksViewData, stockDetailOverviewFragment.screenState);
    }
}
