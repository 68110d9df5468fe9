/*
 * Click handler for the thirty-minute FX chart period on the stock overview screen. It asks the
 * presenter to load the FX chart with THIRTY_MINUTELY, the captured StocksViewData and the
 * fragment's current screenState. It passes a new requestFxChart callback object bound to the
 * fragment.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestFxChart$1;
import kotlin.jvm.internal.Intrinsics;

public final class ThirtyMinuteChartClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment fragment = this.fragment;
        StocksViewData stocksViewData = this.stocksViewData;
        int defaultValue = StockDetailOverviewFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both captured values must be non-null, and either check throws before the presenter is
        // called.
        Intrinsics.checkNotNullParameter(stocksViewData, "$stocksViewData");
        FxChartPeriod period = FxChartPeriod.THIRTY_MINUTELY;
        // screenState is read at click time, while stocksViewData was fixed when the listener was
        // built.
        fragment.getPresenter().loadFxChart(new StockDetailOverviewFragment$requestFxChart$1(fragment), period, stocksViewData, fragment.screenState);
    }

    public ThirtyMinuteChartClickListener(StockDetailOverviewFragment fragment, StocksViewData stocksViewData) {
        this.fragment = fragment;
        this.stocksViewData = stocksViewData;
    }
}
