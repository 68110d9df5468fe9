/*
 * Switches the stock detail overview chart to the one-year period. After the shared AppHelpers
 * overview step runs with the button label, the tap is logged and the presenter loads a ONE_YEAR
 * chart for the captured stock data.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$requestChart$1;

/**
 * 株式詳細スクリーン、チャートエリアの1年ボタンクリック時のリスナークラス
 */
public final class OneYearChartClickListener implements View.OnClickListener {

    public final StockDetailOverviewFragment fragment;
    public final StocksViewData stocksViewData;

    public OneYearChartClickListener(StockDetailOverviewFragment fragment, StocksViewData stocksViewData) {
        this.fragment = fragment;
        this.stocksViewData = stocksViewData;
    }

    @Override
    public void onClick(View v) {
        StockDetailOverviewFragment op = fragment;
        StocksViewData svd = stocksViewData;
        AppHelpers.updateOverview(op, "this$0", svd, "$stocksViewData", "-year1Button-android");
        op.customLogSender.logClick("", "term", "_", "6");
        // A new requestChart callback bound to this fragment is built on each tap, and the
        // fragment's screenState is read at tap time rather than when the listener was created.
        op.getPresenter().loadChart(new StockDetailOverviewFragment$requestChart$1(op),
                ChartPeriod.ONE_YEAR,
                svd, op.screenState);
    }
}
