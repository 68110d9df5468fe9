/*
 * On a tap, asks the overview fragment's presenter to load a one-hour FX chart for the stored
 * stock data, passing a callback built around the fragment together with the fragment's current
 * screen state.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestFxChart$1;
import kotlin.jvm.internal.Intrinsics;

public final class FxChartRequestClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment overviewFragment;
    /**
     * Stored when the listener is built, so every tap reuses this same object.
     */
    public final StocksViewData stocksViewData;

    public FxChartRequestClickListener(StockDetailOverviewFragment overviewFragment, StocksViewData stocksViewData) {
        this.overviewFragment = overviewFragment;
        this.stocksViewData = stocksViewData;
    }

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment stockDetailOverviewFragment = this.overviewFragment;
        StocksViewData stocksViewData = this.stocksViewData;
        int defaultValue = StockDetailOverviewFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(stockDetailOverviewFragment, "this$0");
        Intrinsics.checkNotNullParameter(stocksViewData, "$stocksViewData");
        // A new callback object is created for each tap.
        StockDetailOverviewFragment$requestFxChart$1 callback = new StockDetailOverviewFragment$requestFxChart$1(stockDetailOverviewFragment);
        FxChartPeriod period = FxChartPeriod.ONE_HOUR;
        // The period is fixed at ONE_HOUR; screenState is read at tap time, not at construction.
        stockDetailOverviewFragment.getPresenter().loadFxChart(callback, period, stocksViewData, stockDetailOverviewFragment.screenState);
    }
}
