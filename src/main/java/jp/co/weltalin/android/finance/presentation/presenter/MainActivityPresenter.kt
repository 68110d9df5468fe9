/*
 * Drives the main activity. The view reports lifecycle, tab, menu and navigation events, and the
 * presenter answers by calling view display methods, reading or writing flags in the account,
 * push-setting and user-action repositories, and running use cases whose results return through
 * IUseCase.DelegateSubscriber next and error callbacks. The presenter registers itself with the
 * view during construction, so the view can call back as soon as construction ends. showFragment
 * and selectNavigationItem route by enum ordinal, so reordering those enum constants changes which
 * view method runs. The only mutable state is deepLinkPending: showFragment sets it for an
 * accepted URL and onBbsClicked clears it.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.net.Uri
import jp.co.weltalin.android.finance.data.repository.account.YIDAccountRepository
import jp.co.weltalin.android.finance.data.repository.pushsetting.PushSettingRepository
import jp.co.weltalin.android.finance.data.repository.useraction.UserActionRepository
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateCheckFailedException
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository
import jp.co.weltalin.android.finance.domain.usecase.announce.GetNewAnnounceCount
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.push.stock.UpdateStockPush
import jp.co.weltalin.android.finance.domain.usecase.utility.CheckForceUpdate
import jp.co.weltalin.android.finance.domain.usecase.vip.GetVipStatus
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.FragmentParams
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.Presenter
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.PromotionInitSection
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.View

class MainActivityPresenter(
    private val view: View,
    private val yidAccountRepository: YIDAccountRepository,
    private val pushSettingRepository: PushSettingRepository,
    private val userActionRepository: UserActionRepository,
    private val sendPageViewLog: SendPageViewLog,
    private val checkForceUpdate: CheckForceUpdate,
    private val loginRepository: LoginRepository,
    private val getNewAnnounceCount: GetNewAnnounceCount,
    private val getVipStatus: GetVipStatus,
    private val updateStockPush: UpdateStockPush,
    private val sendClickLog: SendClickLog
) : Presenter {

    init {
        // Kotlin runs initializers in declaration order, so this runs after the constructor
        // properties are assigned but before deepLinkPending's initializer.
        this.view.setPresenter(this)
    }

    /**
     * Set only by showFragment ordinal 17 for an accepted https URL, and cleared by onBbsClicked.
     */
    private var deepLinkPending = false

    companion object {
        /**
         * Accepted hosts for showFragment ordinal 17: an exact match of either host, or any
         * subdomain of the first host only; subdomains of the second host are rejected.
         */
        enum class WhiteListHosts(val host: String) {
            YAHOO_CO_JP("portal.example"),
            YAHOO_JP("portal-short.example")
        }
    }

    /**
     * Cancels five of the six use cases; updateStockPush is not cancelled here.
     */
    override fun onCreate() {
        checkForceUpdate.cancel()
        sendPageViewLog.cancel()
        getNewAnnounceCount.cancel()
        getVipStatus.cancel()
        sendClickLog.cancel()
    }

    override fun registerPush() {
        // Runs when any one of the three flags holds. The rated flag is cleared before the push
        // update and set true again only after both steps succeed, so a failure at either step
        // leaves it false.
        if (userActionRepository.isFreshInstall() || userActionRepository.hasPendingUpdate() || userActionRepository.isRated()) {
            userActionRepository.setRated(false)
            updateStockPush.execute(
                IUseCase.DelegateSubscriber(
                    next = {
                        pushSettingRepository.reRegisterTopicIds(
                            {
                                // Success callback of reRegisterTopicIds; its failure callback and
                                // the use case's error callback do nothing.
                                userActionRepository.setRated(true)
                            },
                            {
                            }
                        )
                    },
                    error = {
                    }
                )
            )
        }
    }

    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        // No next or error callbacks are supplied, so this presenter does not act on the result.
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
    }

    override fun onTabSelected(tabIndex: Int) {
        // Index 0 resets the view; every other index, including negative ones, shows the
        // promotion.
        if (tabIndex == 0) {
            view.resetState()
        } else {
            view.showPromotion()
        }
    }

    override fun getNewAnnouncementCount(onResult: (Int) -> Unit) {
        // No error callback is passed, so on failure this presenter never calls onResult.
        getNewAnnounceCount.getNewAnnounceCount(
            IUseCase.DelegateSubscriber(
                next = { response ->
                    onResult(response.count)
                }
            )
        )
    }

    override fun onPortfolioRefresh() {
        // On a fresh install all topics are disabled; otherwise the method does nothing.
        if (userActionRepository.isFreshInstall()) {
            pushSettingRepository.disableAllTopics()
            return
        }
    }

    override fun onSearchClicked() {
        if (userActionRepository.hasPendingUpdate()) {
            userActionRepository.saveCurrentVersion()
        }
    }

    override fun start() {
        view.showNewsList()
    }

    override fun stop() {
        view.hideRefreshIndicator()
    }

    override fun onFirstLaunch() {
        view.showRanking()
        view.showBbsTab()
        view.showLoginPrompt()
        view.showError()
    }

    override fun checkForDialogOrMoving() {
        // check and update promotion
        if (userActionRepository.isAppUpdated()) {
            val savedVersion = userActionRepository.getSavedVersionCode()
            val currentVersion = userActionRepository.getAppVersionCode()
            PromotionInitSection.values().forEach {
                // Shows each section whose versionCode is in savedVersion+1..currentVersion.
                // Example: saved 10, current 13 gives sections with versionCode 11, 12 or 13,
                // while 10 is skipped; if saved is not below current, nothing is shown.
                if ((savedVersion + 1 <= it.versionCode) and (it.versionCode <= currentVersion)) {
                    view.showPromotionSection(it)
                }
            }
        }

        // check force update and display error or proceed to login prompt
        checkForceUpdate.checkForceUpdate(
            CheckForceUpdate.Request(ForceUpdateModule.GLOBAL),
            IUseCase.DelegateSubscriber(
                next = { response ->
                    when {
                        // The when takes only the first true branch, so branch order sets
                        // priority: a needed update suppresses every later favourite, search and
                        // account prompt.
                        response.forceUpdate.needUpdate -> view.hideNavigation()
                        userActionRepository.isFreshInstall() -> view.showFavorite()
                        !view.isLoggedIn() && view.isVisible() -> view.showSearch()
                        // The prompt flag is set even when the user is already logged in, so this
                        // branch runs at most once until the flag is cleared again.
                        !yidAccountRepository.isAccountPromptShown() -> {
                            if (!yidAccountRepository.isLoggedIn()) {
                                view.showNewsTab()
                            }
                            yidAccountRepository.setAccountPromptShown(true)
                        }
                        // This branch can still show the news tab to logged-out users after the
                        // prompt flag has been set.
                        userActionRepository.hasPendingUpdate() && !yidAccountRepository.isLoggedIn() -> view.showNewsTab()
                    }
                },
                error = { error ->
                    when (error) {
                        is ForceUpdateCheckFailedException -> {
                            // Only ForceUpdateCheckFailedException is handled; all other errors
                            // are ignored.
                            view.showSettings()
                        }
                    }
                }
            )
        )
    }

    override fun onBbsClicked() {
        // The flag is cleared before showStockList, so the stock list is shown once per accepted
        // URL.
        if (deepLinkPending) {
            deepLinkPending = false
            view.showStockList()
        }
    }

    override fun showFragment(fragmentParams: FragmentParams) {
        // Routing uses fragmentType's ordinal rather than its named constants; any ordinal without
        // a branch does nothing.
        when (fragmentParams.fragmentType.ordinal) {
            4 -> view.showBbsList()
            7 -> view.showPortfolioName(fragmentParams.threadId)
            8 -> view.showMessage(fragmentParams.threadId)
            5 -> view.showMenu()
            14 -> {
                // Both the portfolio id and the name must be non-empty, otherwise no dialog is
                // shown.
                if (fragmentParams.portfolioId.isNotEmpty() && fragmentParams.portfolioName.isNotEmpty()) {
                    view.showDialog(fragmentParams.portfolioId, fragmentParams.portfolioName)
                }
            }
            6 -> view.showOffline()
            15 -> {
                // An empty newsCategory ends the method. An empty contentId shows only the
                // category. Otherwise the last argument to showPushNotification is true exactly
                // when topicId is empty.
                if (fragmentParams.newsCategory.isEmpty()) {
                    return
                }
                if (fragmentParams.contentId.isEmpty()) {
                    view.showStockCode(fragmentParams.newsCategory)
                } else {
                    // if user has topic for given stock
                    if (fragmentParams.topicId.isNotEmpty()) {
                        view.showPushNotification(fragmentParams.contentId, fragmentParams.newsCategory, false)
                    } else {
                        view.showPushNotification(fragmentParams.contentId, fragmentParams.newsCategory, true)
                    }
                }
            }
            0 -> view.showTitle(fragmentParams.stockCode)
            17 -> {
                if (fragmentParams.url.isNotEmpty()) {
                    val parsedUrl = fragmentParams.url
                    val uri = Uri.parse(parsedUrl)
                    val domain = uri?.host
                    val scheme = uri?.scheme
                    var whitelisted = false
                    // A URL without a host stays rejected, because whitelisted keeps its initial
                    // false.
                    domain?.let {
                        whitelisted = scheme == "https" && when {
                            domain == WhiteListHosts.YAHOO_CO_JP.host -> true
                            domain == WhiteListHosts.YAHOO_JP.host -> true
                            domain.endsWith(".${WhiteListHosts.YAHOO_CO_JP.host}") -> true
                            else -> false
                        }
                    }
                    // Rejected URLs are dropped without any view call.
                    if (whitelisted) {
                        deepLinkPending = true
                        view.showSubtitle(fragmentParams.url)
                    }
                }
            }
            // Ordinal 1 opens stockCode even when it is empty, while ordinal 2 shows it only when
            // it is non-empty.
            1 -> view.openUrl(fragmentParams.stockCode)
            2 -> {
                if (fragmentParams.stockCode.isNotEmpty()) {
                    view.showUrl(fragmentParams.stockCode)
                }
            }
            3 -> {
                view.setBadgeCount(fragmentParams.rankingType)
            }
            9 -> {
                view.refreshPage()
            }
            10 -> {
                view.showWebView()
            }
            13 -> {
                view.showLoading()
            }
            11 -> {
                view.showToast(fragmentParams.threadId)
            }
            12 -> {
                view.showImage(fragmentParams.threadId)
            }
            16 -> {
                view.hideProgress()
            }
        }
    }

    override fun selectNavigationItem(navigationItem: NavigationItem) {
        // Handles ordinals 0 to 4; any higher ordinal throws NoWhenBranchMatchedException.
        when (navigationItem.ordinal) {
            0 -> view.clearSelection()
            1 -> view.showScreening()
            2 -> view.showPortfolioList()
            3 -> view.showHomeTab()
            4 -> view.dismissLoading()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun updateVip() {
        // Logged-out users have the login state set to false without running the use case.
        if (yidAccountRepository.isLoggedIn()) {
            getVipStatus.getVipStatus(
                IUseCase.DelegateSubscriber(
                    next = { response ->
                        val isVip = response.vipStatus.isVip.run {
                            // A Failure result counts as not VIP rather than as an error, so
                            // setYIDLoginState(false) and showDetail still run.
                            when (this) {
                                is BooleanEither.Success -> this.value
                                is BooleanEither.Failure -> false
                            }
                        }
                        yidAccountRepository.setYIDLoginState(isVip)
                        view.showDetail()
                    },
                    error = {
                        when (it) {
                            is NeedLoginException -> {
                                // Only NeedLoginException shows the refresh indicator; all other
                                // errors change nothing.
                                view.showRefreshIndicator()
                            }
                        }
                    }
                )
            )
        } else {
            yidAccountRepository.setYIDLoginState(false)
        }
    }

    override fun onMenuClicked() {
        // showChart runs only while push is disabled.
        if (!pushSettingRepository.isPushEnabled()) {
            view.showChart()
        }
    }

    override fun onDetach() {
        // If terms are accepted or notifications are enabled, this mirrors the account-prompt
        // branch of checkForDialogOrMoving. Otherwise it enables notifications and shows the empty
        // state, so the next call takes the first branch.
        if (userActionRepository.isTermsAccepted() || userActionRepository.isNotificationEnabled()) {
            if (!yidAccountRepository.isLoggedIn()) {
                view.showNewsTab()
            }
            yidAccountRepository.setAccountPromptShown(true)
        } else {
            userActionRepository.setNotificationEnabled(true)
            view.showEmptyState()
        }
    }

}
