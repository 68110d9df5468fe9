/*
 * Forwards a tap on the chart to the fragment's presenter by calling onChartClicked, keeping no
 * state of its own.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartHorizontalFragment;

public final class ChartClickListener implements View.OnClickListener {

    /**
     * Fragment whose presenter receives the chart click.
     */
    public final YFinStockDetailChartHorizontalFragment fragment;

    /**
     * ChartClickListenerインスタンスをセットします。
     * */
    public ChartClickListener(final YFinStockDetailChartHorizontalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        YFinStockDetailChartHorizontalFragment fragment = this.fragment;
        int i = YFinStockDetailChartHorizontalFragment.ZERO_VALUE;
        fragment.getPresenter().onChartClicked();
    }

}
