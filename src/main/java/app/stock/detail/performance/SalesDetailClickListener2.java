/*
 * Handles a tap on a sales detail button. onClick logs the click under a sales label, then asks
 * the fragment to open the settlement detail for the settlement and table data fixed at
 * construction.
 */
package app.stock.detail.performance;

import android.view.View;

import jp.co.weltalin.android.finance.data.state.AccountSettlement;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;

public final class SalesDetailClickListener2 implements View.OnClickListener {
    public final YFinStockDetailUsPerformanceFragment fragment;
    public final AccountSettlement settlement;
    public final YFinStockDetailPerformanceContract.UsSettlementTableViewData tableData;

    /**
     * References are kept as passed, without copying or null checks. The final fields mean this
     * listener always opens the same row's detail.
     */
    public SalesDetailClickListener2(YFinStockDetailUsPerformanceFragment yFinStockDetailUsPerformanceFragment, AccountSettlement accountSettlement, YFinStockDetailPerformanceContract.UsSettlementTableViewData usSettlementTableViewData) {
        this.fragment = yFinStockDetailUsPerformanceFragment;
        this.settlement = accountSettlement;
        this.tableData = usSettlementTableViewData;
    }

    // Logs the click, then opens the settlement detail
    @Override
    public final void onClick(View view) {
        YFinStockDetailUsPerformanceFragment fragment = this.fragment;
        AccountSettlement settlement = this.settlement;
        YFinStockDetailPerformanceContract.UsSettlementTableViewData tableData = this.tableData;
        // The sales label keeps these taps distinct from income-button taps in the logs. The
        // detail opens only after logging returns, and the clicked view is not consulted.
        fragment.sendClickLog("-salesDetailButton-android");
        fragment.openSettlementDetail(settlement, tableData);
    }
}
