/*
 * Asks the horizontal stock chart fragment's presenter to reload whenever the view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartHorizontalFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChartRefreshClickListener3 implements View.OnClickListener {

    public final YFinStockDetailChartHorizontalFragment fragment;

    public ChartRefreshClickListener3(YFinStockDetailChartHorizontalFragment paramYFinStockDetailChartHorizontalFragment) {
        fragment = paramYFinStockDetailChartHorizontalFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinStockDetailChartHorizontalFragment fragment = this.fragment;
        int zeroValue = YFinStockDetailChartHorizontalFragment.ZERO_VALUE;
        // A null fragment throws here, before the presenter is reached.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The presenter's refresh does the reload. This listener only triggers it, and it can be
        // called again on every click.
        fragment.getPresenter().refresh();
    }
}
