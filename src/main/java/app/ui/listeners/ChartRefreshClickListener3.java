package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartHorizontalFragment;

import app.reflect.support.e_2;

public final class ChartRefreshClickListener3 implements View.OnClickListener {

    public final YFinStockDetailChartHorizontalFragment fragment;

    public ChartRefreshClickListener3(YFinStockDetailChartHorizontalFragment paramYFinStockDetailChartHorizontalFragment) {
        fragment = paramYFinStockDetailChartHorizontalFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinStockDetailChartHorizontalFragment fragment = this.fragment;
        int zeroValue = YFinStockDetailChartHorizontalFragment.ZERO_VALUE;
        e_2.f(fragment, "this$0");
        // Every tap asks the presenter to refresh. Repeated taps are not filtered here.
        fragment.getPresenter().refresh();
    }
}
