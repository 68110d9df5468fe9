/*
 * Presents the stocks held by a fund. loadFundStocks hands the code and name to the view as a
 * Bundle, and onFundSelected fetches the fund's items through GetFundIncorporatedItems to show
 * them. Both methods, and both fetch callbacks, go ahead only while the view is empty, refreshing
 * and visible. onCreate cancels the three use cases, and the log methods send without handling the
 * result.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.os.Bundle
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailFundIncorporatedStocksRepository
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundIncorporatedItems
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailFundIncorporatedStocksContract
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailFundIncorporatedStocksContract.FundIncorporatedViewData

class YFinStockDetailFundIncorporatedStocksPresenter(
    private val view: YFinStockDetailFundIncorporatedStocksContract.View,
    private val repository: YFinStockDetailFundIncorporatedStocksRepository,
    private val getFundIncorporatedItems: GetFundIncorporatedItems,
    private val sendPageViewLog: SendPageViewLog,
    private val sendClickLog: SendClickLog
) : YFinStockDetailFundIncorporatedStocksContract.Presenter {

    init {
        view.setPresenter(this)
    }

    /**
     * Cancels pending work for all three use cases and starts nothing.
     */
    override fun onCreate() {
        sendPageViewLog.cancel()
        getFundIncorporatedItems.cancel()
        sendClickLog.cancel()
    }

    /**
     * The result is the repository's logged-in state, not any loading flag.
     */
    override fun isLoading(): Boolean {
        return repository.isLoggedIn()
    }

    override fun sendPageViewLog(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
    }

    override fun start() {
        view.showError()
        view.hideLoading()
        view.showLoading()
    }

    override fun loadFundStocks(code: String, name: String) {
        // Returns unless all three conditions hold. For example, a view that already has content,
        // or is not refreshing, ignores the call.
        if (view.isEmpty().not() || view.isRefreshing().not() || view.isVisible().not()) return
        // The view receives the values under the keys "code" and "name".
        val bundle = Bundle().apply {
            putString("code", code)
            putString("name", name)
        }
        view.restoreState(bundle)
    }

    override fun onFundSelected(code: String) {
        // Wraps the plain code in Code.Fund. Errors of any type, like an empty item list, only
        // call hideError, so a failure and an empty fund look the same on the view.
        getFundIncorporatedItems.getFundIncorporatedItems(GetFundIncorporatedItems.Request(Code.Fund(code)), IUseCase.DelegateSubscriber(
            next = {
                if (view.isEmpty().not() || view.isRefreshing().not() || view.isVisible().not()) return@DelegateSubscriber
                if (it.response.items.isNotEmpty()) {
                    // The whole response is wrapped together with the view's getPrice2() value.
                    view.showFundIncorporated(FundIncorporatedViewData(it.response, view.getPrice2()))
                } else {
                    view.hideError()
                }
            },
            error = {
                if (view.isEmpty().not() || view.isRefreshing().not() || view.isVisible().not()) return@DelegateSubscriber
                view.hideError()
            }
        ))
    }
}
