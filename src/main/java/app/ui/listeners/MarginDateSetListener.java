/*
 * Date picker callback on the margin screen. It stores the picked date and has the presenter
 * derive both the to-date and the from-date settings from it. It then requests margin data for the
 * fragment's stock code over that range and sends a page view.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import jp.co.weltalin.android.finance.domain.entity.history.DateSettingObject;
import jp.co.weltalin.android.finance.domain.entity.history.FromDateSetting;
import jp.co.weltalin.android.finance.domain.entity.history.ToDateSetting;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailMarginContract;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailMarginFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class MarginDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final YFinStockDetailMarginFragment fragment;

    public MarginDateSetListener(YFinStockDetailMarginFragment yFinStockDetailMarginFragment) {
        this.fragment = yFinStockDetailMarginFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        YFinStockDetailMarginFragment fragment = this.fragment;
        IntRange intRange = YFinStockDetailMarginFragment.VISIBLE_WIDTH_RANGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // itemCounts is used as a holder for the date: index 0 is the year, 1 the month and 2 the
        // day.
        int[] iArr = fragment.itemCounts;
        iArr[0] = i;
        // DatePicker months are zero-based, so one is added: picking March gives i2 = 2 and stores
        // 3.
        iArr[1] = i2 + 1;
        iArr[2] = i3;
        DateSettingObject updateToDate = fragment.getPresenter().updateToDate(fragment.itemCounts[0], fragment.itemCounts[1], fragment.itemCounts[2]);
        ToDateSetting toDateSetting = new ToDateSetting(updateToDate);
        DateSettingObject updateFromDate = fragment.getPresenter().updateFromDate(fragment.itemCounts[0], fragment.itemCounts[1], fragment.itemCounts[2]);
        FromDateSetting fromDateSetting = new FromDateSetting(updateFromDate);
        YFinStockDetailMarginContract.Presenter presenter = fragment.getPresenter();
        String str = fragment.stockCode;
        // Throws if the fragment has no stock code, before any request is sent.
        Intrinsics.checkNotNullExpressionValue(str, "initCode");
        presenter.requestData(new YFinStockDetailMarginContract.RequestQuery(str, fromDateSetting, toDateSetting));
        fragment.sendPageView();
    }
}
