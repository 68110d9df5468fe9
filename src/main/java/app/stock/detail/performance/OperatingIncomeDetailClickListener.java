/*
 * Click handler for an operating income detail button on the stock performance screen. It keeps
 * the fragment, settlement type and table data given at construction and hands them to
 * AppHelpers.updatePerformanceView on each tap.
 */
package app.stock.detail.performance;

import android.view.View;

import jp.co.weltalin.android.finance.data.state.AccountSettlement;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceFragment;

import kotlin.ranges.IntRange;

import app.util.AppHelpers;

public final class OperatingIncomeDetailClickListener implements View.OnClickListener {
    public final YFinStockDetailPerformanceFragment fragment;
    /**
     * Passed through unchanged; the listener does not compare it with the fixed operating income
     * label, so the caller must pair them correctly.
     */
    public final AccountSettlement settlement;
    public final YFinStockDetailPerformanceContract.StockSettlementTableViewData tableData;

    /**
     * Arguments go in the order fragment, settlement, table data, each followed by the label that
     * names it, then the operating income label string, then settlement and table data a second
     * time. The tapped View is not used.
     */
    @Override
    public final void onClick(View v) {
        IntRange widthRange = YFinStockDetailPerformanceFragment.widthRange;
        AppHelpers.updatePerformanceView(this.fragment, "this$0", this.settlement, "$type", this.tableData, "$tableData", "-operatingIncomeDetailButton-android", this.settlement, this.tableData);
    }

    public OperatingIncomeDetailClickListener(YFinStockDetailPerformanceFragment yFinStockDetailPerformanceFragment, AccountSettlement accountSettlement, YFinStockDetailPerformanceContract.StockSettlementTableViewData yFinStockDetailPerformanceContract$StockSettlementTableViewData) {
        this.fragment = yFinStockDetailPerformanceFragment;
        this.settlement = accountSettlement;
        this.tableData = yFinStockDetailPerformanceContract$StockSettlementTableViewData;
    }
}
