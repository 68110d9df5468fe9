/*
 * Tap listener for the chart detail screen that only opens the fragment's configuration dialog; it
 * ignores the clicked view and keeps no state besides the fragment reference.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;

public final class ChartPauseClickListener implements View.OnClickListener {
    public final YFinStockDetailChartFragment fragment;

    public ChartPauseClickListener(YFinStockDetailChartFragment yFinStockDetailChartFragment) {
        this.fragment = yFinStockDetailChartFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showConfigDialog();
    }
}
