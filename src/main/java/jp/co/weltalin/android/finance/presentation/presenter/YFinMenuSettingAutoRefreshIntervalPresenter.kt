/*
 * Binds a settings screen to the refresh intervals stored by its repository. start reads the
 * stored interval and its allowed values for quote, quote widget, portfolio, ranking and news, and
 * passes each pair to a view handler. The quote pair is passed only when the repository reports a
 * login. Each setter writes one interval to the repository and then makes one view call, while
 * onCancel stops the pending log use cases.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.data.repository.YFinMenuSettingAutoRefreshIntervalRepository
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuSettingAutoRefreshIntervalContract

/**
 * Presenter for the auto refresh interval settings
 */
class YFinMenuSettingAutoRefreshIntervalPresenter(val view: YFinMenuSettingAutoRefreshIntervalContract.View,
                                                  private val repository: YFinMenuSettingAutoRefreshIntervalRepository,
                                                  private val sendPageViewLog: SendPageViewLog,
                                                  private val sendClickLog: SendClickLog)
    : YFinMenuSettingAutoRefreshIntervalContract.Presenter {


    init {
        // add presenter to view
        this.view.setPresenter(this)
    }

    /**
     * When logged in, showError is called and the quote pair goes to handleDialogResult; otherwise
     * showAutoRefresh is called and no quote pair is passed. The other four pairs are passed in
     * both cases.
     */
    override fun start() {
        view.hideProgress()
        if (repository.isLoggedIn()) {
            view.showError()
            view.handleDialogResult(repository.getQuoteRefreshInterval(), repository.getQuoteRefreshIntervalValues())
        } else {
            view.showAutoRefresh()
        }
        view.handleGrant(repository.getQuoteWidgetRefreshInterval(), repository.getQuoteIntervalValues())
        view.handleConfirm(repository.getPortfolioRefreshInterval(), repository.getPortfolioIntervalValues())
        view.handleSelection(repository.getRankingRefreshInterval(), repository.getRankingIntervalValues())
        view.handleResult(repository.getNewsRefreshInterval(), repository.getNewsIntervalValues())
    }

    /**
     * Stores the quote interval only, with no view update.
     */
    override fun setRefreshInterval(interval: Int) {
        repository.setQuoteRefreshInterval(interval)
    }

    /**
     * selectInterval, onIntervalChanged, saveInterval and showIntervalDialog each store one
     * interval (quote widget, ranking, portfolio and news respectively) and then make one view
     * call.
     */
    override fun selectInterval(interval: Int) {
        repository.setQuoteWidgetInterval(interval)
        view.showRefreshDialog()
    }

    override fun onIntervalChanged(interval: Int) {
        repository.setRankingRefreshInterval(interval)
        view.showProgress()
    }

    override fun saveInterval(interval: Int) {
        repository.setPortfolioRefreshInterval(interval)
        view.closeDialog()
    }

    /**
     * Cancels only the logging use cases and leaves stored intervals as written.
     */
    override fun onCancel() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    override fun showIntervalDialog(interval: Int) {
        repository.setNewsWidgetInterval(interval)
        view.showDialog()
    }

    /**
     * Logs are sent with an empty DelegateSubscriber, so their results are ignored.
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

}
