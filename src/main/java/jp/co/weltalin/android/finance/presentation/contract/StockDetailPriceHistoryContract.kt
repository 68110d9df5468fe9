/*
 * Declares the two sides of the stock price-history screen as nested interfaces. The Presenter
 * takes load, reload, filter and date-setting requests, and the View is the surface it drives to
 * show records, loading, empty and error states or a date picker. Both extend the app's base
 * presenter and view types, and the View is typed on this Presenter. RequestQuery bundles a code
 * with a from and a to date setting, and it is the argument to each load and reload call.
 */
package jp.co.weltalin.android.finance.presentation.contract

import app.model.PriceRecord
import jp.co.weltalin.android.finance.domain.entity.history.DateSettingObject
import jp.co.weltalin.android.finance.domain.entity.history.FromDateSetting
import jp.co.weltalin.android.finance.domain.entity.history.ToDateSetting
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface StockDetailPriceHistoryContract {
    interface Presenter : YFinBasePresenter {
        fun sendPageView(pageView: SendPageViewLog.PageView)

        fun sendClickLog(clickLog: ClickLog)

        /**
         * 株価履歴を読み込み、表示する
         */
        fun loadPriceHistory(query: RequestQuery)

        /**
         * Both date-setting getters return a nullable DateSettingObject, so callers must handle
         * null.
         */
        fun getDefaultDateSetting(): DateSettingObject?

        fun getDateSetting(): DateSettingObject?

        fun createFromDateSetting(year: Int, month: Int, day: Int): DateSettingObject

        /**
         * Takes the date as three separate Ints and returns a non-null DateSettingObject, unlike
         * the nullable getters above.
         */
        fun createToDateSetting(year: Int, month: Int, day: Int): DateSettingObject

        /**
         * Takes the same year, month and day split that showDatePicker on the View receives.
         */
        fun setDate(year: Int, month: Int, day: Int)

        /**
         * 株価履歴を再度読み込む
         */
        fun reloadPriceHistory(query: RequestQuery)

        fun isLoading(): Boolean

        fun onFilterCleared()

        /**
         * Takes the same RequestQuery as loadPriceHistory plus a StocksType, so one query value
         * can serve both load paths.
         */
        fun loadPriceHistoryForType(query: RequestQuery, type: StocksType)
    }

    /**
     * クエリパラメーターに関するデータクラス
     */
    data class RequestQuery
    /**
     * @param code        銘柄コード
     * @param fromDate    取得期間（開始日）
     * @param toDate      取得期間（終了日）
     */
    (
        val code: String,
        val fromDate: FromDateSetting,
        val toDate: ToDateSetting
    )

    interface View : YFinBaseView<Presenter> {
        /**
         * 株価を表示する
         */
        fun showPriceHistory(priceHistoryList: List<PriceRecord>)

        /**
         * ローディングを表示する
         */
        fun showLoading()

        /**
         * ローディングを非表示する
         */
        fun hideLoading()

        /**
         * プログレスを表示する
         */
        fun showProgress()

        // Receives the date as three Ints rather than a DateSettingObject, so the presenter must
        // split any setting into its parts before calling.
        fun showDatePicker(
            year: Int,
            month: Int,
            day: Int
        )

        // Returns a non-null String that the presenter can read back from the View.
        fun getPrice2(): String

        /**
         * 準備中を表示する
         */
        fun showEmptyState()

        /**
         * 履歴リストを非表示にする
         */
        fun hideList()

        /**
         * エラーを表示する
         */
        fun showError()
    }
}
