/*
 * Handles a tap on the price history period setting button. It logs the tap, then passes the first
 * three values from the fragment's getCounters to the presenter's setDate.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.contract.StockDetailPriceHistoryContract;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment;

public final class PriceHistoryPeriodClickListener implements View.OnClickListener {
    public final StockDetailPriceHistoryFragment fragment;

    @Override
    public final void onClick(View view) {
        StockDetailPriceHistoryFragment fragment = this.fragment;
        fragment.logClick("-periodSettingButton-android");
        StockDetailPriceHistoryContract.Presenter presenter = fragment.getPresenter();
        // getCounters is called on every tap, so the current values are sent. The array needs at
        // least three entries, which are used in the order 0, 1, 2.
        int[] selectedDate = fragment.getCounters();
        presenter.setDate(selectedDate[0], selectedDate[1], selectedDate[2]);
    }

    public PriceHistoryPeriodClickListener(StockDetailPriceHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
