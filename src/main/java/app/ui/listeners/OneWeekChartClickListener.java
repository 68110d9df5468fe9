/*
 * Click handler for the chart's one-week period button. It passes the fragment, the view data and
 * the label "-week1Button-android" to AppHelpers.updateOverview. It then sends a "term" click log
 * and asks the presenter for a ONE_WEEK chart, with a requestChart callback bound to the fragment.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestChart$1;

public final class OneWeekChartClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment owner;
    public final StocksViewData stocksViewData;

    public OneWeekChartClickListener(StockDetailOverviewFragment stockDetailOverviewFragment, StocksViewData stocksViewData) {
        this.owner = stockDetailOverviewFragment;
        this.stocksViewData = stocksViewData;
    }

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment owner = this.owner;
        StocksViewData stocksViewData = this.stocksViewData;
        int i = StockDetailOverviewFragment.DEFAULT_VALUE;
        AppHelpers.updateOverview(owner, "this$0", stocksViewData, "$stocksViewData", "-week1Button-android");
        // "2" is the term value logged for the one-week button; the all-period button sends "10"
        // with the same other arguments.
        owner.customLogSender.logClick("", "term", "_", "2");
        // screenState is read at click time.
        owner.getPresenter().loadChart(new StockDetailOverviewFragment$requestChart$1(owner), ChartPeriod.ONE_WEEK, stocksViewData, owner.screenState);
    }
}
