/*
 * Declares the presenter and view interfaces for the top menu screen, which acts as a hub to other
 * sections. Most Presenter methods take no arguments and pair with a View method that shows a
 * section, such as openMarket with showMarket and openHelp with showHelp. Some pairs differ:
 * pressFundScreening matches showScreening, which takes a ScreeningSetting, and selectTab passes a
 * tab id while showTab takes a position. The Presenter also reports login state, and the View
 * reports activity, visibility and notification state through Boolean queries.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinMenuTopContract {
    interface Presenter : YFinBasePresenter {
        fun sendPageView(pageView: SendPageViewLog.PageView)

        fun sendClickLog(clickLog: ClickLog)

        fun loadMenu()

        /**
         * Takes a tab id, while showTab on the View takes a position, so the two values may need
         * mapping.
         */
        fun selectTab(tabId: Int)

        fun openMarket()

        fun openIndex()

        fun openRanking()

        /**
         * The matching View call, showScreening, needs a ScreeningSetting that this method is not
         * given.
         */
        fun pressFundScreening()

        fun openFund()

        fun openStockList()

        fun openPortfolio()

        fun openNews()

        fun openAlert()

        fun openHistory()

        /**
         * No View method is named for the announcement list; showNotice is the closest display
         * call declared.
         */
        fun requestAnnouncementList()

        fun openSetting()

        fun openHelp()

        fun openCampaign()

        /**
         * The flag is passed in rather than read from the View, although the View exposes
         * hasNotification.
         */
        fun setNotificationEnabled(enabled: Boolean)

        /**
         * View.showRefresh is a separate no-argument call from this one.
         */
        fun onRefresh()

        /**
         * ログイン済みかどうかを取得する。
         *
         * @return ログイン済みの場合 true
         */
        fun isLoggedIn(): Boolean
    }

    /**
     * Includes Boolean queries, isActive and isVisible, that the presenter can check before
     * driving the screen.
     */
    interface View : YFinBaseView<Presenter> {
        /**
         * アクティブかどうか
         */
        fun isActive(): Boolean

        /**
         * 画面の各ビューを設定する
         */
        fun initView()

        /**
         * 未ログインの状態を表示する
         */
        fun showLogin()

        /**
         * タブを表示する
         */
        fun showTab(position: Int)

        /**
         * "Stock List"画面を表示する
         */
        fun showStockList()

        /**
         * ニュース画面を表示する
         */
        fun showNews()

        /**
         * "Portfolio"画面を表示する
         */
        fun showPortfolio()

        /**
         * アラート画面を表示する
         */
        fun showAlert()

        /**
         * 設定画面を表示する
         */
        fun showSettings()

        /**
         * エラーを表示する
         */
        fun showError()

        /**
         * 画面が表示されているかどうか
         */
        fun isVisible(): Boolean

        /**
         * 画面を更新する
         */
        fun showUpdate()

        /**
         * 検索画面を表示する
         */
        fun showSearch()

        /**
         * 閲覧履歴画面を表示する
         */
        fun showHistory()

        /**
         * ランキング画面を表示する
         */
        fun showRanking()

        /**
         * スクリーニング画面を表示する
         */
        fun showScreening(settingObject: ScreeningSetting)

        /**
         * "Fund"画面を表示する
         */
        fun showFund()

        /**
         * ヘルプ画面を表示する
         */
        fun showHelp()

        /**
         * キャンペーン画面を表示する
         */
        fun showCampaign()

        /**
         * Takes a non-null String.
         */
        fun showTitle(title: String)

        fun showRefresh()

        /**
         * 通知のバナーを表示する
         */
        fun showBanner(
            bannerUrl: String,
            blinking: Boolean
        )

        /**
         * Has no parameters and returns a plain Boolean.
         */
        fun hasNotification(): Boolean

        /**
         * マーケット画面を表示する
         */
        fun showMarket()

        /**
         * インデックス画面を表示する
         */
        fun showIndex()

        /**
         * This method and showAddStock take no parameters.
         */
        fun showNotice()

        fun showAddStock()
    }
}
