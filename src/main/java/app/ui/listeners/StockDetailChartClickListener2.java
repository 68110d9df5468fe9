/*
 * On a tap, reports a full-screen change to the chart presenter. It passes the fragment's trend
 * line mode flag as it stands at that moment.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;

public final class StockDetailChartClickListener2 implements View.OnClickListener {
    public final YFinStockDetailChartFragment fragment;

    public StockDetailChartClickListener2(YFinStockDetailChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getPresenter().onFullScreenChanged(this.fragment.isTrendLineMode);
    }
}
