/*
 * Drives the order history tab. fetchOrderHistory runs GetOrderHistory for one page and wraps each
 * fund in row view data, with the blank string resource as filler, then passes the rows to
 * onLoaded. When the response reports hasNext false, it switches the list footer to Complete.
 * Errors go through showLoadError, which either shows a message on the view or opens a web view
 * screen. dispose cancels both use cases.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.orderhistory.GetOrderHistory
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.orderhistory.GetOrderHistoryImpl
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.showLoadError

/**
 * 注文履歴画面のPresenter: fetches a page of orders and hands its rows to the fragment, or shows
 * the error the service answered with.
 */
class OrderHistoryPresenter(
    val view: OrderHistoryContract.View,
    private val getOrderHistory: GetOrderHistory,
    val logPageView: SendPageViewLog
) : OrderHistoryContract.Presenter {

    /**
     * @param onLoaded receives the page's rows; the list footer turns Complete on the last page
     */
    fun fetchOrderHistory(page: Int, onLoaded: (List<OrderHistoryAdapter.Content>) -> Unit) {
        // execute, ProcessImpl and cancel are called on GetOrderHistoryImpl, and binding and
        // getString on OrderHistoryFragment, so both are used through those concrete types.
        val useCase = getOrderHistory as GetOrderHistoryImpl
        val fragment = view as OrderHistoryFragment
        useCase.execute(GetOrderHistory.Request(page), IUseCase.DelegateSubscriber(
            next = { response ->
                onLoaded(response.orderHistoryFunds.map {
                    OrderHistoryAdapter.Content.OrderHistory(OrderHistoryContract.OrderHistoryViewData(it, fragment.getString(R.string.blank)))
                })
                if (!response.hasNext) {
                    (fragment.binding.recyclerView.adapter as? OrderHistoryAdapter)?.updateFooter(OrderHistoryAdapter.Content.Footer.Complete)
                }
            },
            error = { showLoadError(it, fragment) { messageId, showRetry -> view.showMessage(messageId, showRetry, false, false) } }
        ), useCase.ProcessImpl())
    }

    fun dispose() {
        (getOrderHistory as GetOrderHistoryImpl).cancel()
        logPageView.cancel()
    }
}
