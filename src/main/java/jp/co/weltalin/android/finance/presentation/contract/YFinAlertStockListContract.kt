/*
 * Declares the presenter and view interfaces for a list of alert stocks that supports refresh,
 * item taps and deletion. The Presenter passes StockViewData rows to the View through
 * showAlertStocks, and it receives a tapped row back through onStockItemClick. Deletion takes no
 * arguments, so the presenter must query the View for editing and selection state through
 * isEditing, getSelectedCode, isDeleteEnabled and isAllSelected. The View can also restore its
 * state from a Bundle.
 */
package jp.co.weltalin.android.finance.presentation.contract

import android.os.Bundle
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinAlertStockListContract {
    interface Presenter : YFinBasePresenter {
        fun sendPageView(pageView: SendPageViewLog.PageView)

        fun sendClickLog(clickLog: ClickLog)

        fun refreshAlertStocks()

        /**
         * Receives the whole StockViewData row, whose four fields are all non-null Strings, not
         * just the code.
         */
        fun onStockItemClick(stock: StockViewData)

        /**
         * Has no parameters, so what to delete must come from the View's selection queries below.
         */
        fun deleteAlertStocks()
    }

    /**
     * 画面に表示する銘柄のデータ
     * @param name       会社名
     * @param code       銘柄コード
     * @param marketName 市場名
     * @param type       銘柄タイプ
     */
    data class StockViewData(
        val name: String,
        val code: String,
        val marketName: String,
        val type: String
    )

    interface View : YFinBaseView<Presenter> {
        /**
         * ローディングを表示する
         */
        fun showLoading()

        /**
         * ローディングを非表示にする
         */
        fun hideLoading()

        /**
         * 選択部分を表示する
         */
        fun showFooter()

        /**
         * 選択部分を非表示にする
         */
        fun hideEditMenu()

        /**
         * アラート銘柄の一覧を表示する
         */
        fun showAlertStocks(stocks: MutableList<StockViewData>)

        /**
         * エラーを表示する
         */
        fun showError()

        /**
         * Returns a nullable String, so a page name may be absent.
         */
        fun getPageName(): String?

        /**
         * データなしを表示する
         */
        fun showNoData()

        fun isEditing(): Boolean

        /**
         * Returns a nullable String, so callers must handle the case where nothing is selected.
         */
        fun getSelectedCode(): String?

        fun showDeleteDialog()

        /**
         * 空のビューを表示する
         */
        fun showEmptyView()

        fun showRefresh()

        fun hideRefresh()

        fun isDeleteEnabled(): Boolean

        fun isAllSelected(): Boolean

        /**
         * Takes a non-null Bundle, so the caller must check for a saved state before calling.
         */
        fun restoreState(state: Bundle)
    }
}
