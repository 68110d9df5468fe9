/*
 * Handles clicks on the refresh control of the horizontal stock chart. It checks that the fragment
 * reference is non-null and forwards the tap to the fragment's presenter, ignoring the clicked
 * view.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartHorizontalFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChartRefreshClickListener implements View.OnClickListener {
    public ChartRefreshClickListener(YFinStockDetailChartHorizontalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View _ignoredArg) {
        YFinStockDetailChartHorizontalFragment fragment = this.fragment;
        int i = YFinStockDetailChartHorizontalFragment.ZERO_VALUE;
        // checkNotNullParameter throws at once if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().onRefreshClick();
    }

    private final YFinStockDetailChartHorizontalFragment fragment;
}
