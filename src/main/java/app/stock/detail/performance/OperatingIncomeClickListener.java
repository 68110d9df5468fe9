/*
 * Turns a tap on an operating-income row into two fragment calls. onClick records a click-log
 * event, then asks the same fragment to open the settlement detail, using the settlement and table
 * data captured when the listener was built.
 */
package app.stock.detail.performance;

import android.view.View;

import jp.co.weltalin.android.finance.data.state.AccountSettlement;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;

public final class OperatingIncomeClickListener implements View.OnClickListener {
    public final YFinStockDetailUsPerformanceFragment fragment;
    public final AccountSettlement settlement;
    public final YFinStockDetailPerformanceContract.UsSettlementTableViewData tableData;

    /**
     * Stores the three arguments as given, with no null checks. The fields are final, so each
     * listener stays bound to one settlement row and its table data for its whole life.
     */
    public OperatingIncomeClickListener(YFinStockDetailUsPerformanceFragment yFinStockDetailUsPerformanceFragment, AccountSettlement accountSettlement, YFinStockDetailPerformanceContract.UsSettlementTableViewData usSettlementTableViewData) {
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
        // Logging runs first, so the event is sent before the detail is opened. The clicked view
        // argument is ignored.
        fragment.sendClickLog("-operatingIncomeDetailButton-android");
        fragment.openSettlementDetail(settlement, tableData);
    }
}
