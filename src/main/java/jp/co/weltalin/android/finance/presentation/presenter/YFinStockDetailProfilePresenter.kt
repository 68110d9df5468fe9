/*
 * Loads and shows a stock's profile for the screen, and sends its page-view and click logs. The
 * constructor registers the presenter with the view, and loadStocksByType sends a code to the
 * domestic or the US profile use case. Each fetch first calls the view's onRetry, then subscribes
 * with success and error callbacks. Both callbacks check isViewInactive before touching the view
 * and both call refresh2; only success passes on the response, wrapped in view data. start2 calls
 * cancel on all four use cases.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.data.repository.YFinStockDetailProfileRepository
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockProfile
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockProfile
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailProfileContract
import k.b.a.c.a

class YFinStockDetailProfilePresenter(
    private val view: YFinStockDetailProfileContract.View,
    private val repository: YFinStockDetailProfileRepository,
    private val sendPageViewLog: SendPageViewLog,
    private val getUsStockProfile: GetUsStockProfile,
    private val getStockProfile: GetStockProfile,
    private val disposable: a,
    private val sendClickLog: SendClickLog
) : YFinStockDetailProfileContract.Presenter {

    init {
        // Registering in init means the view holds this presenter from construction, before any
        // start or load call reaches it.
        view.setPresenter(this)
    }

    override fun start() {
        // The view gets the empty state, then progress is shown and at once hidden, so it ends
        // with progress hidden.
        view.run {
            showEmpty()
            showProgress()
            hideProgress()
        }
    }

    override fun loadStockDetail(link: String) {
        view.showErrorMessage(link)
    }

    override fun loadStocksByType(
        code: String,
        type: YFinStockDetailProfileContract.ProfileStocksType
    ) {
        // STOCKS wraps the code as Code.Stock and US_STOCKS as Code.UsStock, so the same string
        // goes to a different use case for each type.
        when (type) {
            YFinStockDetailProfileContract.ProfileStocksType.STOCKS ->
                fetchStockProfile(code)
            YFinStockDetailProfileContract.ProfileStocksType.US_STOCKS ->
                fetchUsStockProfile(code)
        }
    }

    private fun fetchStockProfile(code: String) {
        // onRetry runs before the request is sent, so the view hears of it before either callback
        // can fire.
        view.onRetry()
        getStockProfile.fetchStockProfile(
            GetStockProfile.Request(Code.Stock(code)),
            IUseCase.DelegateSubscriber(
                {
                    // Success is applied only while the view is refreshing, so a response that
                    // arrives while isRefreshing() is false is dropped even if the screen is still
                    // open.
                    if (!isViewInactive()) {
                        view.run {
                            refresh2()
                            showStockProfile(YFinStockDetailProfileContract.ProfileStockViewData(it.response))
                        }
                    }
                },
                {
                    // An error only clears the loading bar; no profile or message is shown.
                    if (!isViewInactive()) {
                        view.run {
                            refresh2()
                        }
                    }
                }
            ))
    }

    private fun fetchUsStockProfile(code: String) {
        view.onRetry()
        getUsStockProfile.getProfile(GetUsStockProfile.Request(Code.UsStock(code)),
            IUseCase.DelegateSubscriber(
                {
                    if (!isViewInactive()) {
                        view.run {
                            refresh2()
                            // Same path as the domestic fetch, except the response is wrapped in
                            // ProfileUsStockViewData.
                            showUsStockProfile(YFinStockDetailProfileContract.ProfileUsStockViewData(it.response))
                        }
                    }
                },
                {
                    if (!isViewInactive()) {
                        view.refresh2()
                    }
                }
            ))
    }

    // Results are dropped when the view can no longer be updated
    private fun isViewInactive(): Boolean {
        // For example, finishing=false, refreshing=true and available=true give false, so results
        // are applied; finishing=true, refreshing=false or available=false alone gives true.
        return view.isFinishing() || !view.isRefreshing() || !view.isAvailable()
    }

    override fun isLoading(): Boolean {
        return repository.isLoggedIn()
    }

    override fun start2() {
        // a() is called only when o is false, and always before the use cases are cancelled.
        if (!disposable.o) {
            disposable.a()
        }
        // The page-view, click-log, domestic-profile and US-profile use cases are cancelled on stop.
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getUsStockProfile.cancel()
        getStockProfile.cancel()
    }

    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber()
        )
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
    }
}
