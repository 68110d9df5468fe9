/*
 * Fetches the recently browsed stocks once per start and hands the response to
 * AddPortfolioRecentlyStocksFragment; only a success callback is given. start and stop form a
 * pair. stop cancels the fetch together with the add and click-log use cases that the fragment
 * drives, so nothing delivers after it.
 */
package jp.co.weltalin.android.finance.presentation.recently.addportfolio

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetail
import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedStockDetail
import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedStockDetailImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * Loads the recently browsed stocks into the fragment; the fragment adds a stock through
 * addPortfolioDetail and logs clicks through sendClickLog.
 */
class AddPortfolioRecentlyStocksPresenter(
    val view: AddPortfolioRecentlyStocksContract.View,
    private val getRecentlyBrowsedStockDetail: GetRecentlyBrowsedStockDetail,
    val addPortfolioDetail: AddPortfolioDetail,
    val sendClickLog: SendClickLog
) : AddPortfolioRecentlyStocksContract.Presenter {

    override fun start() {
        // Cast to the implementation for executeWithDefaults and ProcessImpl. Any other
        // implementation throws ClassCastException here.
        val useCase = getRecentlyBrowsedStockDetail as GetRecentlyBrowsedStockDetailImpl
        useCase.executeWithDefaults(
            IUseCase.NoRequestValue,
            IUseCase.DelegateSubscriber({
                (view as AddPortfolioRecentlyStocksFragment).showRecentlyStocks(it.response)
            }),
            useCase.ProcessImpl()
        )
    }

    /**
     * Cancels all three use cases, including the two that the fragment itself calls through this
     * presenter.
     */
    override fun stop() {
        (getRecentlyBrowsedStockDetail as GetRecentlyBrowsedStockDetailImpl).cancel()
        addPortfolioDetail.cancel()
        sendClickLog.cancel()
    }
}
