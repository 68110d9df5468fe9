/*
 * Declares the presenter and view interfaces for a paged announcement list with pull-to-refresh,
 * paging, retry and empty states. AnnounceViewData lists travel in both directions: the Presenter
 * accepts them in loadAnnouncements and openAnnouncement, and the View receives them in
 * showAnnouncements. The View reports paging and refresh state through isLastPage, canLoadMore and
 * isRefreshing, which the presenter can check before loading more. The View can also render a
 * YFinListScreenState and restore itself from a Bundle.
 */
package jp.co.weltalin.android.finance.presentation.contract

import android.os.Bundle

import java.util.ArrayList

import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.presentation.announce.AnnounceViewData
import jp.co.weltalin.android.finance.presentation.announce.list.AnnounceListPageViewResource

interface YFinAnnouncementListContract {
    interface Presenter : YFinBasePresenter {
        fun sendPageView(pageView: SendPageViewLog.PageView)

        fun sendClickLog(clickLog: ClickLog)

        fun refreshAnnouncements()

        /**
         * Accepts a nullable list, so the implementation must handle null as well as an empty
         * list.
         */
        fun loadAnnouncements(data: ArrayList<AnnounceViewData>?)

        fun onAnnouncementClick(item: AnnounceViewData)

        /**
         * Unlike loadAnnouncements, the list here is non-null, and it comes with an Int offset
         * into it.
         */
        fun openAnnouncement(
            data: ArrayList<AnnounceViewData>,
            offset: Int
        )

        /**
         * Returns a non-null AnnounceListPageViewResource.
         */
        fun getPageViewResource(): AnnounceListPageViewResource
    }

    interface View : YFinBaseView<Presenter> {
        /**
         * ローディングを表示する
         */
        fun showLoading()

        /**
         * プログレスを表示する
         */
        fun showProgress(progressCount: Int)

        /**
         * ローディングを非表示にする
         */
        fun hideLoading()

        /**
         * フッターを表示する
         */
        fun showFooter()

        /**
         * リストを非表示にする
         */
        fun hideList()

        /**
         * リトライを表示する
         */
        fun showRetry()

        /**
         * お知らせ一覧を表示する
         */
        fun showAnnouncements(announcements: ArrayList<AnnounceViewData>?)

        /**
         * ページ名を取得する
         */
        fun getPageName(): String

        /**
         * すべて読み込み済みかどうか
         */
        fun isLastPage(): Boolean

        /**
         * 準備中を表示する
         */
        fun showEmptyView()

        /**
         * 準備中を非表示にする
         */
        fun hideEmptyView()

        /**
         * リストをスクロールトップ
         */
        fun scrollToTop()

        /**
         * ローディング中かどうか
         */
        fun isRefreshing(): Boolean

        /**
         * Takes a non-null Bundle, so the caller decides whether a saved state exists.
         */
        fun restoreState(savedState: Bundle)

        /**
         * Sits alongside isLastPage and isRefreshing, so paging logic can check all three before
         * requesting more.
         */
        fun canLoadMore(): Boolean

        fun showNoNetwork()

        /**
         * Takes the same YFinListScreenState type that other list contracts in this package use.
         */
        fun showScreenState(currentScreenState: YFinListScreenState)

        fun hideRefreshIndicator()
    }
}
