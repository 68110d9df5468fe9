/*
 * Handles a tap on the net income detail button of the US performance screen: it sends a click log
 * through the fragment, then asks the fragment to open the settlement detail for the table data
 * captured at construction.
 */
package app.stock.detail.performance;

import android.view.View;

import jp.co.weltalin.android.finance.data.state.AccountSettlement;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public final class UsNetIncomeDetailClickListener implements View.OnClickListener {
    public final YFinStockDetailUsPerformanceFragment fragment;
    public final YFinStockDetailPerformanceContract.UsSettlementTableViewData tableData;

    /**
     * The settlement type is fixed to AccountSettlement.NET_PROFIT rather than stored, so only the
     * table data varies between instances. The log is sent before the detail opens; a null
     * fragment or table data throws at the checks before either step runs.
     */
    @Override
    public final void onClick(View view) {
        IntRange widthRange = YFinStockDetailUsPerformanceFragment.widthRange;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.tableData, "$tableData");
        this.fragment.sendClickLog("-netIncomeDetailButton-android");
        this.fragment.openSettlementDetail(AccountSettlement.NET_PROFIT, this.tableData);
    }

    /**
     * The table data is kept as given and read again on each click.
     */
    public UsNetIncomeDetailClickListener(YFinStockDetailUsPerformanceFragment yFinStockDetailUsPerformanceFragment, YFinStockDetailPerformanceContract.UsSettlementTableViewData yFinStockDetailPerformanceContract$UsSettlementTableViewData) {
        this.fragment = yFinStockDetailUsPerformanceFragment;
        this.tableData = yFinStockDetailPerformanceContract$UsSettlementTableViewData;
    }
}
