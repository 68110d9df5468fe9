/*
 * Declares the view and presenter pair for a stock's order book. The presenter receives a Code
 * through requestBoard. The view shows one of two board forms, and isVip reports which kind of
 * user it serves. The non-VIP form holds only volume and VWAP text. The VIP form also carries ask
 * and bid lists of price and quantity rows. Every view-data value is held as a String.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinStockDetailOrderBookContract {

    interface View: YFinBaseView<Presenter> {
        fun showLoading()

        fun hideLoading()

        fun getVolumeText(): String

        fun getVwapText(): String

        fun showNonVipBoard(data: StockBoardNonVipViewData)

        /**
         * Unlike showNonVipBoard, this call also passes position and count integers along with the
         * board data.
         */
        fun showVipBoard(data: StockBoardVipViewData, position: Int, count: Int)

        fun isVip(): Boolean

        fun isLoading(): Boolean

        fun showEmpty()

        fun hasData(): Boolean

        /**
         * Returns the code as a String, while requestBoard takes a Code, so a caller going from
         * one to the other must convert it.
         */
        fun getCode(): String

        fun getPrice(): String

        fun getPrice2(): String
    }

    interface Presenter: YFinBasePresenter {
        fun refresh()

        fun hasPremiumAccess(): Boolean

        fun sendPageViewLog(pageView: SendPageViewLog.PageView)

        fun sendClickLog(clickLog: ClickLog)

        fun requestBoard(code: Code)
    }

    data class StockBoardNonVipViewData(
        val volume: String,
        val vwap: String
    )

    /**
     * Ask and bid sides are kept in separate lists, so each side can hold a different number of
     * rows.
     */
    data class StockBoardVipViewData(
        val boardAskViewData: List<BoardDetailViewData>,
        val boardBidViewData: List<BoardDetailViewData>,
        val volume: String,
        val vwap: String
    )

    data class BoardDetailViewData(
        val price: String,
        val quantity: String
    )
}
