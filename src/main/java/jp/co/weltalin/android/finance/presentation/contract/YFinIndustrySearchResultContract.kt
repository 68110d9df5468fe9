/*
 * Declares the presenter and view interfaces for an industry search result list, plus the row type
 * IndustryDetailViewData. Each row pairs a YFinStockPriceItemData with two Int colours for the
 * price change and the change rate. The Presenter loads pages through loadIndustryList, which
 * takes a completion callback, an optional sort, an optional current list and an offset, and it
 * can hand a list straight to showIndustries. The View reports paging state through isLastPage,
 * canLoadMore and isRefreshing, and it shows native ads, sort order, tracking parameters and
 * screen states. Ads flow from loadAd, which takes a YdnAdUnitId, to showNativeAd on the View,
 * which receives YJNativeAdData.
 */
package jp.co.weltalin.android.finance.presentation.contract

import android.os.Bundle

import java.util.ArrayList
import java.util.HashMap

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinIndustrySearchResultContract {
    /**
     * 業種検索結果の銘柄の表示用データ
     */
    data class IndustryDetailViewData(
        val itemData: YFinStockPriceItemData,
        val priceChangeColor: Int,
        val priceChangeRateColor: Int
    )

    interface Presenter : YFinBasePresenter {
        fun sendPageView(pageView: SendPageViewLog.PageView)

        fun sendClickLog(clickLog: ClickLog)

        /**
         * onLoaded is a no-argument callback, while the sort and the current items are nullable
         * and the offset is a plain Int.
         */
        fun loadIndustryList(
            onLoaded: () -> Unit,
            currentSort: String?,
            items: ArrayList<IndustryDetailViewData>?,
            offset: Int
        )

        /**
         * Has no parameters, so any sort or offset it needs must come from state the
         * implementation holds.
         */
        fun refreshIndustries()

        /**
         * Unlike loadIndustryList, both the list and the offset are required here.
         */
        fun showIndustries(
            items: ArrayList<IndustryDetailViewData>,
            offset: Int
        )

        /**
         * Receives the same YFinListScreenState type that showScreenState on the View takes.
         */
        fun onScreenStateChanged(screenState: YFinListScreenState)

        /**
         * Receives the full row, including its colours, not just the item data.
         */
        fun onIndustryClick(item: IndustryDetailViewData)

        fun loadAd(adUnitCode: YdnAdUnitId)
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
         * リストをスクロールトップ
         */
        fun scrollToTop()

        /**
         * すべて読み込み済みかどうか
         */
        fun isLastPage(): Boolean

        /**
         * 準備中を表示する
         */
        fun showNoData()

        /**
         * 準備中を非表示にする
         */
        fun hideEmptyView()

        /**
         * ローディング中かどうか
         */
        fun isRefreshing(): Boolean

        /**
         * プルリフレッシュのインジケーターを停止
         */
        fun hideRefreshIndicator()

        /**
         * ページ名を取得する
         */
        fun getPageName(): String?

        /**
         * リストを表示する
         */
        fun showIndustryList(items: ArrayList<IndustryDetailViewData>?)

        /**
         * トラッキングパラメータを表示する
         */
        fun showTrackingParams(
            industryCode: Int,
            trackingPrams: HashMap<String, String>
        )

        /**
         * The order is an Int, not the nullable String sort that loadIndustryList accepts.
         */
        fun showSortOrder(order: Int)

        /**
         * Takes a non-null Bundle, so the caller must check for a saved state first.
         */
        fun restoreState(state: Bundle)

        /**
         * Unlike showError below, this variant takes a message String.
         */
        fun showErrorText(errorMessage: String)

        /**
         * さらに読み込めるかどうか
         */
        fun canLoadMore(): Boolean

        /**
         * ネットワークのエラーを表示する
         */
        fun showNoNetwork()

        /**
         * エラーを表示する
         */
        fun showError()

        /**
         * 画面の状態に応じて表示を変える
         */
        fun showScreenState(screenState: YFinListScreenState)

        /**
         * Sits beside showNoData, so the View offers two distinct empty displays.
         */
        fun showEmptyState()

        /**
         * ネイティブ広告を表示する
         */
        fun showNativeAd(nativeAd: YJNativeAdData)

        /**
         * Has no parameters.
         */
        fun showDivider()
    }
}
