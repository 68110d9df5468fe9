/*
 * Handles a tap on the ordinary income detail button of the US performance screen: it sends a
 * click log through the fragment, then asks the fragment to open the settlement detail for the
 * settlement type and table data given at construction.
 */
package app.stock.detail.performance;

import android.view.View;

import jp.co.weltalin.android.finance.data.state.AccountSettlement;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public final class UsOrdinaryIncomeDetailClickListener implements View.OnClickListener {
    public final YFinStockDetailUsPerformanceFragment fragment;
    /**
     * Chosen by the caller; the listener does not compare it with the fixed ordinary income log
     * label, so a mismatched type opens that type's detail under this label.
     */
    public final AccountSettlement settlement;
    public final YFinStockDetailPerformanceContract.UsSettlementTableViewData tableData;

    /**
     * All three captured values are checked before anything runs, so a null settlement fails under
     * the label "$type" and neither the log nor the detail happens. The log is sent before the
     * detail opens.
     */
    @Override
    public final void onClick(View view) {
        IntRange widthRange = YFinStockDetailUsPerformanceFragment.widthRange;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.settlement, "$type");
        Intrinsics.checkNotNullParameter(this.tableData, "$tableData");
        this.fragment.sendClickLog("-ordinaryIncomeDetailButton-android");
        this.fragment.openSettlementDetail(this.settlement, this.tableData);
    }

    public UsOrdinaryIncomeDetailClickListener(YFinStockDetailUsPerformanceFragment yFinStockDetailUsPerformanceFragment, AccountSettlement accountSettlement, YFinStockDetailPerformanceContract.UsSettlementTableViewData yFinStockDetailPerformanceContract$UsSettlementTableViewData) {
        this.fragment = yFinStockDetailUsPerformanceFragment;
        this.settlement = accountSettlement;
        this.tableData = yFinStockDetailPerformanceContract$UsSettlementTableViewData;
    }
}
