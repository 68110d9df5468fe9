/*
 * Click handler for the chart's "all" period button. It first passes the fragment, the view data
 * and the label "-allButton-android" to AppHelpers.updateOverview. It then sends a "term" click
 * log and asks the presenter for an ALL-period chart, with a requestChart callback bound to the
 * fragment.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestChart$1;

public final class AllChartClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment owner;
    public final StocksViewData stocksViewData;

    public AllChartClickListener(StockDetailOverviewFragment stockDetailOverviewFragment, StocksViewData stocksViewData) {
        this.owner = stockDetailOverviewFragment;
        this.stocksViewData = stocksViewData;
    }

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment owner = this.owner;
        StocksViewData stocksViewData = this.stocksViewData;
        int i = StockDetailOverviewFragment.DEFAULT_VALUE;
        AppHelpers.updateOverview(owner, "this$0", stocksViewData, "$stocksViewData", "-allButton-android");
        // "10" is the term value logged for this button; the one-week button sends "2" with the
        // same other arguments.
        owner.customLogSender.logClick("", "term", "_", "10");
        // screenState is read at click time.
        owner.getPresenter().loadChart(new StockDetailOverviewFragment$requestChart$1(owner), ChartPeriod.ALL, stocksViewData, owner.screenState);
    }
}
