/*
 * Presents the performance-detail screen by driving its view. On construction it registers itself
 * with the view, and start() toggles the loading indicator and asks the view to bind. Each show
 * method either reports an error for an empty row list, or sets a title from the repository and
 * hands the rows to one view method. Domestic tables take their title from getPerformanceLabel,
 * and US tables from getPerformanceValue. Page views go through the injected SendPageViewLog use
 * case.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail

import javax.inject.Inject
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailPerformanceDetailRepository
import jp.co.weltalin.android.finance.data.state.AccountSettlement
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.StockSettlementTableViewData
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.UsSettlementTableViewData

class YFinStockDetailPerformanceDetailPresenter @Inject constructor(
    private val view: YFinStockDetailPerformanceDetailContract.View,
    private val sendPageViewLog: SendPageViewLog,
    private val repository: YFinStockDetailPerformanceDetailRepository
) : YFinStockDetailPerformanceDetailContract.Presenter {

    /**
     * Registering here means the view holds this presenter as soon as injection builds it, before
     * any other presenter method can run.
     */
    init {
        view.setPresenter(this)
    }

    override fun start() {
        view.hideLoading()
        view.showLoading()
        view.bindViews()
    }

    override fun showStockSettlement(tableType: AccountSettlement, viewData: StockSettlementTableViewData) {
        // An empty values list ends the call with showError, so neither a title nor a table is
        // set.
        if (viewData.values.isEmpty()) {
            return view.showError()
        }
        view.showTitle(repository.getPerformanceLabel(tableType))
        view.showStockSettlementTable(viewData)
    }

    override fun showUsSettlement(tableType: AccountSettlement, viewData: UsSettlementTableViewData) {
        if (viewData.values.isEmpty()) {
            return view.showError()
        }

        // The settlement type picks the view method; for example, NET_PROFIT routes to
        // showUsSettlementDetails. A type not listed here shows neither a title nor rows.
        when (tableType) {
            AccountSettlement.SALES -> {
                view.showTitle(repository.getPerformanceValue(tableType))
                view.showUsSettlementSummary(viewData)
            }
            AccountSettlement.OPERATING_PROFIT -> {
                view.showTitle(repository.getPerformanceValue(tableType))
                view.showUsSettlementRows(viewData)
            }
            AccountSettlement.CURRENT_PROFIT -> {
                view.showTitle(repository.getPerformanceValue(tableType))
                view.showUsSettlementTable(viewData)
            }
            AccountSettlement.NET_PROFIT -> {
                view.showTitle(repository.getPerformanceValue(tableType))
                view.showUsSettlementDetails(viewData)
            }
        }
    }

    override fun onViewResumed() {
        sendPageViewLog.cancel()
    }

    /**
     * Each call sends one request built from the given page view.
     */
    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(
                pageView
            ),
            IUseCase.DelegateSubscriber()
        )
    }
}
