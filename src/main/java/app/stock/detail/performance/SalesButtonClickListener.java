/*
 * Click handler for a sales button on the stock performance screen. It keeps the fragment,
 * settlement type and table data given at construction and hands them to
 * AppHelpers.updatePerformanceView on each tap.
 */
package app.stock.detail.performance;

import android.view.View;

import jp.co.weltalin.android.finance.data.state.AccountSettlement;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceFragment;

import kotlin.ranges.IntRange;

import app.util.AppHelpers;

public final class SalesButtonClickListener implements View.OnClickListener {
    public final YFinStockDetailPerformanceFragment fragment;
    /**
     * Passed through unchanged; the listener does not compare it with the fixed sales label
     * string, so the caller must pair them correctly.
     */
    public final AccountSettlement settlement;
    public final YFinStockDetailPerformanceContract.StockSettlementTableViewData tableData;

    /**
     * Arguments go in the order fragment, settlement, table data, each followed by the label that
     * names it, then the sales label the US sales listener sends as a click log, then settlement
     * and table data again.
     */
    @Override
    public final void onClick(View view) {
        IntRange widthRange = YFinStockDetailPerformanceFragment.widthRange;
        AppHelpers.updatePerformanceView(this.fragment, "this$0", this.settlement, "$type", this.tableData, "$tableData", "-salesDetailButton-android", this.settlement, this.tableData);
    }

    public SalesButtonClickListener(YFinStockDetailPerformanceFragment yFinStockDetailPerformanceFragment, AccountSettlement accountSettlement, YFinStockDetailPerformanceContract.StockSettlementTableViewData yFinStockDetailPerformanceContract$StockSettlementTableViewData) {
        this.fragment = yFinStockDetailPerformanceFragment;
        this.settlement = accountSettlement;
        this.tableData = yFinStockDetailPerformanceContract$StockSettlementTableViewData;
    }
}
