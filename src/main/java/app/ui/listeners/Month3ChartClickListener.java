/*
 * Handles clicks on the three-month chart button of the stock overview. After a shared helper step
 * and a click log, it asks the presenter to load a THREE_MONTH chart for the captured stock data.
 * The presenter gets a new requestChart callback bound to the fragment and the fragment's current
 * screen state.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppHelpers;

import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestChart$1;

public final class Month3ChartClickListener implements View.OnClickListener {
    public Month3ChartClickListener(StockDetailOverviewFragment fragment, StocksViewData stocksViewData) {
        this.fragment = fragment;
        this.stocksViewData = stocksViewData;
    }

    @Override
    public final void onClick(View _ignoredArg) {
        StockDetailOverviewFragment fragment = this.fragment;
        StocksViewData stocksViewData = this.stocksViewData;
        int i = StockDetailOverviewFragment.DEFAULT_VALUE;
        // The helper receives the fragment, the stocksViewData reference captured when the
        // listener was built, their parameter names and the tap label.
        AppHelpers.updateOverview(fragment, "this$0", stocksViewData, "$stocksViewData", "-month3Button-android");
        fragment.customLogSender.logClick("", "term", "_", "4");
        ChartPeriod chartSetting = ChartPeriod.THREE_MONTH;
        // screenState is read at click time, not when the listener was built. Each click creates a
        // new callback object.
        fragment.getPresenter().loadChart(new StockDetailOverviewFragment$requestChart$1(fragment), chartSetting, stocksViewData, fragment.screenState);
    }

    private final StockDetailOverviewFragment fragment;

    private final StocksViewData stocksViewData;
}
