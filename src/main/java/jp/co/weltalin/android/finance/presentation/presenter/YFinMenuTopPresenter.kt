/*
 * Drives the menu tab screen by turning each user action the view reports into one or more view
 * calls, sometimes after reading a repository, the login state or a use case. Announcement counts
 * come from two chained use cases, and the screening setting comes from a third. Page-view and
 * click logs go through two more use cases without result handlers. The one Rx chain built here,
 * the menu item fetch in openHistory, is kept in the shared CompositeDisposable, so onRefresh can
 * dispose it while cancelling the use cases.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.text.TextUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.co.weltalin.android.finance.data.repository.YFinMenuTopRepository
import jp.co.weltalin.android.finance.data.repository.promotion.UserActionRepository
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceLevelType
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceType
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounce
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounceLastAccessTime
import jp.co.weltalin.android.finance.domain.usecase.announce.SetNewAnnounceCount
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningSetting
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase.DelegateSubscriber
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuTopContract
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface
import jp.co.weltalin.android.finance.util.scheduler.YFinBaseSchedulerProvider

/**
 * メニュータブ presenter class
 * @property view YFinMenuTopContract.View
 * @property loginViewInterface LoginViewInterface
 * @property menuTopRepository YFinMenuTopRepository
 * @property userActionRepository UserActionRepository
 * @property schedulerProvider YFinBaseSchedulerProvider
 * @property getScreeningSetting GetScreeningSetting
 * @property disposable CompositeDisposable
 * @property getAnnounce GetAnnounce
 * @property sendPageViewLog SendPageViewLog
 * @property setNewAnnounceCount SetNewAnnounceCount
 * @property getAnnounceLastAccessTime GetAnnounceLastAccessTime
 */
class YFinMenuTopPresenter(
    private val view: YFinMenuTopContract.View,
    private val loginViewInterface: LoginViewInterface,
    private val menuTopRepository: YFinMenuTopRepository,
    private val userActionRepository: UserActionRepository,
    private val schedulerProvider: YFinBaseSchedulerProvider,
    private val getScreeningSetting: GetScreeningSetting,
    private val getAnnounce: GetAnnounce,
    private val sendPageViewLog: SendPageViewLog,
    private val setNewAnnounceCount: SetNewAnnounceCount,
    private val getAnnounceLastAccessTime: GetAnnounceLastAccessTime,
    private val disposable: CompositeDisposable,
    private val sendClickLog: SendClickLog
) : YFinMenuTopContract.Presenter {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    init {
        // Registering in init hands the view this presenter as soon as it is constructed, before
        // start or any other method can be called.
        view.setPresenter(this)
    }

    /**
     * 前回アクセス以降のお知らせを取得し、新着件数を表示する
     */
    override fun requestAnnouncementList() {
        // The announcement query is issued only inside the next handler of the last-access-time
        // use case, so it runs after that time arrives and not at all if none is emitted; neither
        // subscriber passes an error handler.
        getAnnounceLastAccessTime.getLastAccessTime(
            DelegateSubscriber<GetAnnounceLastAccessTime.Response>(
                next = { (lastAccess): GetAnnounceLastAccessTime.Response ->
                    getAnnounce.getAnnounces(
                        GetAnnounce.Request(
                            AnnounceType.NOTIFY,
                            AnnounceLevelType.ALL,
                            lastAccess,
                            1, 50
                        ),
                        DelegateSubscriber<GetAnnounce.Response>(
                            next = { (announces): GetAnnounce.Response ->
                                if (view.isActive() && view.isVisible() && view.hasNotification()) {
                                    // The count is stored and shown only while the view is
                                    // active, visible and has a notification; otherwise the
                                    // result is dropped and nothing is stored.
                                    setNewAnnounceCount.setNewAnnounceCount(
                                        SetNewAnnounceCount.Request(
                                            announces.size
                                        ),
                                        DelegateSubscriber()
                                    )
                                    // The tab receives the raw list size, e.g. 3 announcements
                                    // give showTab(3), right after the count is handed to
                                    // setNewAnnounceCount without waiting for it.
                                    view.showTab(announces.size)
                                }
                            })
                    )
                })
        )
    }

    /**
     * 選択されたタブのタイトルを取得し、表示する。
     */
    override fun selectTab(position: Int) {
        val title = menuTopRepository.getMenuLabel(position)
        // TextUtils.isEmpty is true for both null and "", so a position with no label leaves the
        // current title in place.
        if (!TextUtils.isEmpty(title)) {
            view.showTitle(title)
        }
    }

    override fun openStockList() {
        view.showStockList()
    }

    override fun openNews() {
        view.showUpdate()
    }

    override fun openRanking() {
        view.showFund()
    }

    override fun openAlert() {
        view.showCampaign()
    }

    override fun openHistory() {
        if (!loginViewInterface.isLoggedIn) {
            view.showStockList()
            view.showAddStock()
            view.showNotice()
        } else {
            val yid2 = loginViewInterface.getYid2()
            // The banner is first shown with the yid2 from the login interface, then again for
            // each non-empty item the fetch below emits, each time with a fresh
            // isMenuRefreshNeeded value.
            view.showBanner(yid2, menuTopRepository.isMenuRefreshNeeded())
            view.showRefresh()
            view.showMarket()
            // This local shadows the field; the fetch subscribes on io2, drops null or empty
            // items, and calls showBanner on the mainThread2 scheduler.
            val disposable = menuTopRepository.fetchMenuItems()
                .subscribeOn(schedulerProvider.io2())
                .filter { !TextUtils.isEmpty(it) }
                .observeOn(schedulerProvider.mainThread2())
                .subscribe {
                    view.showBanner(it, menuTopRepository.isMenuRefreshNeeded())
                }
            // A CompositeDisposable already disposed by onRefresh disposes anything added to it at
            // once, so after a refresh this fetch never reaches the view.
            this.disposable.add(disposable)
        }
    }

    override fun openMarket() {
        view.showHistory()
    }

    override fun pressFundScreening() {
        // Both branches end in showScreening, because an error falls back to
        // ScreeningSetting.DEFAULT.
        getScreeningSetting.observeSetting(
            DelegateSubscriber(
                next = {
                    view.showScreening(it.screeningSetting)
                },
                error = {
                    view.showScreening(ScreeningSetting.DEFAULT)
                }
            )
        )
    }

    override fun openPortfolio() {
        view.showIndex()
    }

    override fun openIndex() {
        view.showHelp()
    }

    override fun openFund() {
        view.showSettings()
    }

    override fun loadMenu() {
        view.showPortfolio()
    }

    override fun openHelp() {
        view.showRanking()
    }

    override fun openSetting() {
        view.showLogin()
    }

    override fun openCampaign() {
        view.showSearch()
    }

    override fun isLoggedIn(): Boolean {
        // True only while the user action is not recorded and the menu is not visible; after
        // setNotificationEnabled(true) it is false whatever the menu state.
        return !userActionRepository.isUserActionDone() && !menuTopRepository.isMenuVisible()
    }

    override fun setNotificationEnabled(enabled: Boolean) {
        userActionRepository.setUserActionDone(enabled)
    }

    override fun sendPageView(page: SendPageViewLog.PageView) {
        // No handlers are passed to the subscriber, so nothing here reacts to the result or an
        // error.
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(page), DelegateSubscriber())
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), DelegateSubscriber())
    }

    override fun start() {
        view.showAlert()
        view.showError()
        view.initView()
    }

    override fun onRefresh() {
        // The isDisposed check makes repeated refreshes harmless; once disposed, the composite
        // stays disposed.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        // Only these three use cases are cancelled; a pending announcement chain can still finish,
        // its view update guarded by the view-state check in requestAnnouncementList.
        getScreeningSetting.cancel()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }
}
