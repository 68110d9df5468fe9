/*
 * Requests a one-day FX chart for the stock view data captured at construction, through the
 * overview fragment's presenter. FxChartOneMinuteClickListener differs only in passing
 * ONE_MINUTELY.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestFxChart$1;

public
final class FxChartOneDayClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;
    public
    FxChartOneDayClickListener(final StockDetailOverviewFragment fragment, final StocksViewData stocksViewData) {
        super();
        this.fragment = fragment;
        this.stocksViewData = stocksViewData;
    }
    @Override
    public
    void onClick(final View v) {
        final StockDetailOverviewFragment fragment = this.fragment;
        final StocksViewData stocksViewData = this.stocksViewData;
        final int default_VALUE = StockDetailOverviewFragment.DEFAULT_VALUE;
        // A new StockDetailOverviewFragment$requestFxChart$1 is built around the fragment on each
        // tap, and screenState is read at tap time rather than when the listener was made, so the
        // presenter gets the fragment's current state.
        fragment.getPresenter().loadFxChart(new StockDetailOverviewFragment$requestFxChart$1(fragment), FxChartPeriod.ONE_DAY, stocksViewData, fragment.screenState);
    }
}
