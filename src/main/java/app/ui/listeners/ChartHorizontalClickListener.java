/*
 * Forwards a tap on the horizontal stock chart to the presenter, passing the fragment's trend-line
 * flag as it stands at click time rather than when the listener was made.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartHorizontalFragment;

public final class ChartHorizontalClickListener implements View.OnClickListener {
    public final YFinStockDetailChartHorizontalFragment fragment;

    public ChartHorizontalClickListener(YFinStockDetailChartHorizontalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        YFinStockDetailChartHorizontalFragment fragment = this.fragment;
        fragment.getPresenter().setTrendLine(fragment.trendLineOn);
    }
}
