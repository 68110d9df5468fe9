/*
 * Declares the two sides of the settlement-detail screen. The View renders settlement tables,
 * loading, errors and the title, while the Presenter receives table data with its
 * AccountSettlement type and sends page-view logs. The fragment in this package implements View
 * and calls the Presenter from its lifecycle callbacks.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail

import jp.co.weltalin.android.finance.data.state.AccountSettlement
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract

interface YFinStockDetailPerformanceDetailContract {
    interface View : YFinBaseView<Presenter> {
        fun showStockSettlementTable(viewData: YFinStockDetailPerformanceContract.StockSettlementTableViewData)

        fun showUsSettlementTable(viewData: YFinStockDetailPerformanceContract.UsSettlementTableViewData)

        fun showUsSettlementSummary(viewData: YFinStockDetailPerformanceContract.UsSettlementTableViewData)

        fun showUsSettlementDetails(viewData: YFinStockDetailPerformanceContract.UsSettlementTableViewData)

        fun showUsSettlementRows(viewData: YFinStockDetailPerformanceContract.UsSettlementTableViewData)

        fun showLoading()

        fun hideLoading()

        fun showError()

        fun showTitle(title: String)

        /**
         * Must run before the table show methods, which only fill rows that bindViews has
         * collected.
         */
        fun bindViews()
    }

    interface Presenter : YFinBasePresenter {
        /**
         * The fragment calls one of these two from onViewCreated, choosing by the runtime type of
         * the serialized argument data.
         */
        fun showStockSettlement(
            type: AccountSettlement,
            viewData: YFinStockDetailPerformanceContract.StockSettlementTableViewData
        )

        fun showUsSettlement(
            type: AccountSettlement,
            viewData: YFinStockDetailPerformanceContract.UsSettlementTableViewData
        )

        fun onViewResumed()

        fun sendPageView(pageView: SendPageViewLog.PageView)
    }
}
