/*
 * Tap listener that opens the chart menu of the chart fragment it was built with; the clicked view
 * is unused and this listener reloads no data itself.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;

public final class ChartRefreshClickListener2 implements View.OnClickListener {
    public final YFinStockDetailChartFragment fragment;

    public ChartRefreshClickListener2(YFinStockDetailChartFragment yFinStockDetailChartFragment) {
        this.fragment = yFinStockDetailChartFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openChartMenu();
    }
}
