/*
 * Requests an FX chart for the stock data captured when the listener was built. The presenter
 * receives four things: a new callback bound to the same fragment, the fifteen-minute period, that
 * stock data and the fragment's screen state.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestFxChart$1;

public final class FxChartRequestClickListener2 implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    public FxChartRequestClickListener2(StockDetailOverviewFragment fragment, StocksViewData stocksViewData) {
        this.fragment = fragment;
        this.stocksViewData = stocksViewData;
    }

    @Override
    public final void onClick(View view) {
        // The period is a constant here, so every tap on this listener asks for the same
        // fifteen-minute chart.
        FxChartPeriod period = FxChartPeriod.FIFTEEN_MINUTELY;
        // A new callback is built on each click, and screenState is read at click time.
        this.fragment.getPresenter().loadFxChart(new StockDetailOverviewFragment$requestFxChart$1(this.fragment), period, this.stocksViewData, this.fragment.screenState);
    }
}
