/*
 * Handles a tap on the margin screen's period setting button. It logs the tap, then passes the
 * first three values of the fragment's itemCounts array to the presenter as the selected date.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailMarginContract;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailMarginFragment;

public final class MarginPeriodClickListener implements View.OnClickListener {
    public final YFinStockDetailMarginFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinStockDetailMarginFragment fragment = this.fragment;
        fragment.sendClickLog("-periodSettingButton-android");
        YFinStockDetailMarginContract.Presenter presenter = fragment.getPresenter();
        // itemCounts is read on every tap and must hold at least three entries. Indexes 0, 1 and 2
        // are passed in that order, and a shorter array throws.
        int[] selectedDate = fragment.itemCounts;
        presenter.setSelectedDate(selectedDate[0], selectedDate[1], selectedDate[2]);
    }

    public MarginPeriodClickListener(YFinStockDetailMarginFragment fragment) {
        this.fragment = fragment;
    }
}
