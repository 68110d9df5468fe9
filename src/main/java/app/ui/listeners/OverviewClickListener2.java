/*
 * Forwards a chart type tap to the overview fragment's presenter, passing the fragment's current
 * isCandleChart flag.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OverviewClickListener2 implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;

    public OverviewClickListener2(StockDetailOverviewFragment stockDetailOverviewFragment) {
        this.fragment = stockDetailOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment stockDetailOverviewFragment = this.fragment;
        int i = StockDetailOverviewFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(stockDetailOverviewFragment, "this$0");
        // The flag is read at click time and is not changed here.
        stockDetailOverviewFragment.getPresenter().onChartTypeClick(stockDetailOverviewFragment.isCandleChart);
    }
}
