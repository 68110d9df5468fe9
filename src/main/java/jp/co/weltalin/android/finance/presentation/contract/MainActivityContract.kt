/*
 * Defines the contract between the main screen's view and its presenter: View lists the display
 * commands the presenter issues, and Presenter lists the user and lifecycle events the view
 * forwards. NavigationItem ties each navigation bar choice to a view id. FragmentParams carries
 * what a request to show a screen needs, and FragmentType names that screen by a string value.
 * PromotionInitSection and Push are keyed enums: the first by a version code, the second by the
 * string used in push logs.
 */
package jp.co.weltalin.android.finance.presentation.contract

import androidx.annotation.IdRes
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

object MainActivityContract {
    /**
     * MainActivity ナビゲーションバーの選択アイテム
     */
    enum class NavigationItem(@IdRes val resourceId: Int) {
        HOME(R.id.navigation_home),
        PORTFOLIO(R.id.navigation_portfolio),
        NEWS(R.id.navigation_news),
        BBS(R.id.navigation_bbs),
        MENU(R.id.navigation_menu)
    }

    /**
     * MainActivity の表示リクエストに必要となる Stock の情報
     */
    data class FragmentParams(
        val fragmentType: FragmentType = FragmentType.EMPTY,
        val stockCode: String = "",
        val rankingType: Int = 0,
        val threadId: String = "",
        val portfolioId: String = "",
        val portfolioName: String = "",
        val contentId: String = "",
        val newsCategory: String = "",
        val topicId: String = "",
        val url: String = ""
    ) {
        /**
         * An instance built entirely from defaults. Because FragmentParams is a data class,
         * equality compares every field, so any FragmentParams() built with no arguments equals
         * empty.
         */
        companion object {
            val empty = FragmentParams()
        }

        /**
         * All value strings are distinct, so a value maps to at most one entry. Some values
         * reorder the words of the name: BBS_CREATE_THREAD is bbs_thread_create and
         * SETTING_NEWS_PUSH is setting_push_news. Match on value, never on a lowercased name.
         */
        enum class FragmentType(val value: String) {
            STOCK_BBS("stock_bbs"),
            STOCK_CHART("stock_chart"),
            STOCK_DETAIL("stock_detail"),
            STOCK_RANKING("stock_ranking"),
            SCREENING("screening"),
            RANKING("ranking"),
            BBS_TOP("bbs_top"),
            BBS_THREAD_STOCK("bbs_thread_stock"),
            BBS_THREAD_FX("bbs_thread_fx"),
            BBS_LIST_STOCK("bbs_list_stock"),
            BBS_LIST_FX("bbs_list_fx"),
            BBS_POST_STOCK("bbs_post_stock"),
            BBS_POST_FX("bbs_post_fx"),
            BBS_CREATE_THREAD("bbs_thread_create"),
            PORTFOLIO("portfolio"),
            NEWS("news"),
            SETTING_NEWS_PUSH("setting_push_news"),
            EMPTY("");

            /**
             * An empty companion lets extension functions be declared elsewhere and called on the
             * type, as FragmentType.someName().
             */
            companion object
        }
    }

    /**
     * Commands the presenter calls on the view. isLoggedIn and isVisible are the only members that
     * return a value, so the presenter can query view state before it acts.
     */
    interface View : YFinBaseView<Presenter> {
        fun showNewsTab()
        fun showBbsTab()
        fun showMenu()
        fun showNewsList()
        fun showBbsList()
        fun showTitle(title: String)
        fun showPortfolioName(title: String)
        fun showSubtitle(title: String)
        fun showStockCode(code: String)
        fun showHomeTab()
        fun showDetail()
        fun hideNavigation()
        fun showNavigation()
        fun showSettings()
        fun showStockList()
        fun showChart()
        fun showFavorite()
        fun showError()
        fun showToast(message: String)
        fun showOffline()
        fun openUrl(url: String)
        fun isLoggedIn(): Boolean
        fun showLoginPrompt()
        fun showPromotion()
        fun isVisible(): Boolean
        fun showScreening()
        fun showRanking()
        fun showSearch()
        fun showWebView()
        fun showPortfolioList()
        fun showUrl(url: String)
        fun refreshPage()
        fun showMessage(message: String)
        fun showRefreshIndicator()
        fun hideRefreshIndicator()
        fun showPushNotification(title: String, message: String, isPushEnabled: Boolean)
        /**
         * Receives a PromotionInitSection, which links the view to the once-per-upgrade areas
         * declared below.
         */
        fun showPromotionSection(section: PromotionInitSection)
        fun showImage(url: String)
        fun showEmptyState()
        fun setBadgeCount(count: Int)
        fun clearSelection()
        fun showLoading()
        fun dismissLoading()
        fun showDialog(title: String, message: String)
        fun resetState()
        fun hideProgress()
    }

    /**
     * Events forwarded from the view. getNewAnnouncementCount returns nothing and hands the count
     * to the observeBadgeCount callback, which the view can pass on to setBadgeCount.
     */
    interface Presenter : YFinBasePresenter {
        fun sendPageView(pageView: SendPageViewLog.PageView)
        fun selectNavigationItem(item: NavigationItem)
        fun showFragment(params: FragmentParams)
        fun onFirstLaunch()
        fun onCreate()
        fun onBbsClicked()
        fun registerPush()
        fun onMenuClicked()
        fun onTabSelected(initialTabIndex: Int)
        fun stop()
        fun checkForDialogOrMoving()
        fun getNewAnnouncementCount(observeBadgeCount: (Int) -> Unit)
        fun onSearchClicked()
        fun onPortfolioRefresh()
        fun updateVip()
        fun sendClickLog(clickLog: ClickLog)
        fun onDetach()
    }

    /**
     * バージョンアップ時に1度だけ初期化するエリア
     */
    enum class PromotionInitSection(val versionCode: Long) {
        /**
         * versionCode is a Long so it can be compared directly with a long app version code; 210
         * is the version this entry is tied to.
         */
        AssetSbiAddFundPromotion(versionCode = 210)
    }

    /**
     * プッシュ通知ログどのプロモーションに属しているかを示す型
     */
    enum class Push(val value: String) {
        /**
         * value is the string written to push logs. As with FragmentType, values reorder some
         * names, so PUSH_STOCK_ALERT is stock_push_alert. All values are distinct.
         */
        PUSH_MANUAL_WEB("manual_push_web"),
        PUSH_MANUAL_TOP("manual_push_top"),
        PUSH_MANUAL_NEWS("manual_push_news"),
        PUSH_MANUAL_STOCK("manual_push_stock"),
        PUSH_SUBSCRIBE_NEWS("subscribe_push_news"),
        PUSH_STOCK_ALERT("stock_push_alert"),
        EMPTY("");

        /**
         * An empty companion, kept as a hook for extension functions called on Push itself.
         */
        companion object
    }
}
