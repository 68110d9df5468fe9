/*
 * Date picker callback for a price history screen. It writes the picked date into the fragment's
 * counters array as year, month and day, then requests price history for the end and start
 * settings the presenter builds from that date.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import jp.co.weltalin.android.finance.domain.entity.history.FromDateSetting;
import jp.co.weltalin.android.finance.domain.entity.history.ToDateSetting;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final StockDetailPriceHistoryFragment fragment;

    public DateSetListener(StockDetailPriceHistoryFragment stockDetailPriceHistoryFragment) {
        this.fragment = stockDetailPriceHistoryFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        StockDetailPriceHistoryFragment stockDetailPriceHistoryFragment = this.fragment;
        IntRange intRange = StockDetailPriceHistoryFragment.widthRange;
        Intrinsics.checkNotNullParameter(stockDetailPriceHistoryFragment, "this$0");
        // The array is changed in place. The reads below call getCounters() again, so they see
        // these values only if it returns the same array each time.
        int[] iArr = stockDetailPriceHistoryFragment.getCounters();
        iArr[0] = i;
        // DatePicker months are zero-based
        iArr[1] = i2 + 1;
        iArr[2] = i3;
        // Both settings are built from the same year, month and day. For example, month index 2
        // from the picker is stored as 3 and passed to both factory methods.
        stockDetailPriceHistoryFragment.requestPriceHistory(
                new ToDateSetting(stockDetailPriceHistoryFragment.getPresenter().createToDateSetting(stockDetailPriceHistoryFragment.getCounters()[0], stockDetailPriceHistoryFragment.getCounters()[1], stockDetailPriceHistoryFragment.getCounters()[2])),
                new FromDateSetting(stockDetailPriceHistoryFragment.getPresenter().createFromDateSetting(stockDetailPriceHistoryFragment.getCounters()[0], stockDetailPriceHistoryFragment.getCounters()[1], stockDetailPriceHistoryFragment.getCounters()[2])));
    }
}
