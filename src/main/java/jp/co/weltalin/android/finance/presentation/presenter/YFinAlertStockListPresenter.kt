/*
 * Drives the alert stock list screen: it registers with its view, sends page-view and click logs
 * through use cases, and starts a repository fetch whose results go to success and error consumers
 * that are built around this presenter. view and getWelnoVan are public so helper handlers can
 * reach the view through the presenter. The same disposable object is handed to the fetch and
 * checked in refreshAlertStocks.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.os.Bundle
import app.presenter.callbacks.YFinAlertStockListErrorConsumer
import app.presenter.callbacks.YFinAlertStockListSuccessConsumer
import jp.co.weltalin.android.finance.data.repository.YFinAlertStockListRepository
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.YFinAlertStockListContract
import jp.co.weltalin.android.finance.util.scheduler.YFinBaseSchedulerProvider
import k.b.a.c.a

class YFinAlertStockListPresenter(
    val view: YFinAlertStockListContract.View,
    private val repository: YFinAlertStockListRepository,
    private val schedulerProvider: YFinBaseSchedulerProvider,
    private val sendPageViewLog: SendPageViewLog,
    val getWelnoVan: GetWelnoVan,
    private val sendClickLog: SendClickLog,
    private val disposable: a
) : YFinAlertStockListContract.Presenter {

    init {
        view.setPresenter(this)
    }

    /**
     * True when the view reports all items selected, or not editing, or delete disabled. Any one
     * of these makes the handlers skip their view updates.
     */
    val isViewUnavailable: Boolean
        get() = view.isAllSelected() || !view.isEditing() || !view.isDeleteEnabled()

    /**
     * After the check on the disposable, cancels the page-view log, click log and GetWelnoVan use
     * cases, in that order.
     */
    override fun refreshAlertStocks() {
        if (!disposable.o) {
            disposable.a()
        }
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getWelnoVan.cancel()
    }

    /**
     * Fire-and-forget: the DelegateSubscriber is built with no callbacks, so neither success nor
     * failure is handled here.
     */
    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(pageView),
            IUseCase.DelegateSubscriber()
        )
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(
            SendClickLog.Request(clickLog),
            IUseCase.DelegateSubscriber()
        )
    }

    override fun deleteAlertStocks() {
        // Decides between fetching and showing the error state. When the check fails, no request
        // is made and the view gets refresh, empty view and error instead.
        if (repository.isTopActivityEnabled()) {
            // The edit menu, no-data and empty states are set before the fetch is subscribed, so
            // they are already on screen when the consumers run.
            view.hideEditMenu()
            view.showNoData()
            view.showEmptyView()
            // Both consumers receive this presenter, which is how the results reach the public
            // view.
            val subscription = repository.fetchAlertStocks(disposable)
                .g(schedulerProvider.io2())
                .b(schedulerProvider.mainThread2())
                .d(
                    YFinAlertStockListSuccessConsumer(this),
                    YFinAlertStockListErrorConsumer(this)
                )
            // Ties the subscription to the presenter's disposable container
            h.d.a.d.e.l.n.a.h(subscription, disposable)
        } else {
            view.showRefresh()
            view.showEmptyView()
            view.showError()
        }
    }

    /**
     * Copies code, name and type from the item into a Bundle under the same keys the portfolio
     * panel uses for them.
     */
    override fun onStockItemClick(item: YFinAlertStockListContract.StockViewData) {
        val bundle = Bundle()
        bundle.putString("code", item.code)
        bundle.putString("name", item.name)
        bundle.putString("type", item.type)
        view.restoreState(bundle)
    }

    /**
     * Calls hideLoading before showLoading, then showFooter between them. The final visible state
     * is loading with a footer.
     */
    override fun start() {
        view.hideLoading()
        view.showFooter()
        view.showLoading()
    }
}
