/*
 * Click handler that switches the FX chart to the five-minute period. After Kotlin null checks on
 * the captured fragment and view data, it asks the presenter for a FIVE_MINUTELY chart with a
 * requestFxChart callback bound to the fragment. Unlike the stock chart period buttons in this
 * package, it sends no click log.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestFxChart$1;

import kotlin.jvm.internal.Intrinsics;

public final class FxChartClickListener2 implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    public FxChartClickListener2(StockDetailOverviewFragment stockDetailOverviewFragment, StocksViewData stocksViewData) {
        this.fragment = stockDetailOverviewFragment;
        this.stocksViewData = stocksViewData;
    }

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment fragment = this.fragment;
        StocksViewData stocksViewData = this.stocksViewData;
        int i = StockDetailOverviewFragment.DEFAULT_VALUE;
        // These checks throw before any request is made if either captured value is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(stocksViewData, "$stocksViewData");
        FxChartPeriod fxChartPeriod = FxChartPeriod.FIVE_MINUTELY;
        // screenState is read from the fragment at click time, not when the listener was built.
        fragment.getPresenter().loadFxChart(new StockDetailOverviewFragment$requestFxChart$1(fragment), fxChartPeriod, stocksViewData, fragment.screenState);
    }
}
