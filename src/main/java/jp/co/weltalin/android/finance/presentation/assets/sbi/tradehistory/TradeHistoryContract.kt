/*
 * Declares the display data for the trade history screen: a target-return block, a profit summary
 * and an item list, each a sealed Success or Failure so a consumer must handle both. Money and
 * date values are carried as strings, and colors as resource ids. Failure cases hold error data
 * with a message resource and two button-visibility flags. The enums classify goal setting, goal
 * reaching and which month to load.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import androidx.annotation.ColorRes
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.Comment
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber

interface TradeHistoryContract {

    /**
     * Unlike the other Failure cases, this one wraps ErrorTargetViewData, which still carries the
     * month label and next-month flag alongside the error.
     */
    sealed class TargetViewData {
        data class Success(
            val targetReturn: String,
            val returnGoalSetType: ReturnGoalSetType,
            val targetYearAndMonth: String,
            val updateDate: String,
            val isShowNextMonth: Boolean
        ) : TargetViewData()

        data class Failure(
            val errorViewData: ErrorTargetViewData
        ) : TargetViewData()
    }

    /**
     * Success adds a goal-reach state and a color resource for the income text; the other amounts
     * have no color of their own here.
     */
    sealed class HistoryViewSummary {
        data class Success(
            val profit: String,
            val loss: String,
            val income: String,
            val targetReturnMargin: String,
            val returnGoalReachType: ReturnGoalReachType,
            @ColorRes
            val incomeColorRes: Int
        ) : HistoryViewSummary()

        data class Failure(
            val errorViewData: ErrorViewData
        ) : HistoryViewSummary()
    }

    sealed class HistoryViewItems {
        data class Success(
            val items: List<HistoryViewItem>
        ) : HistoryViewItems()

        data class Failure(
            val errorViewData: ErrorViewData
        ) : HistoryViewItems()
    }

    /**
     * Rows of one list: trade items, an empty-state message, date headers and a single shared
     * EditHeader object; an Item's imageList may be null.
     */
    sealed class HistoryViewItem {
        data class Item(
            val name: String,
            val marketName: String,
            val acquisitionUnitPrice: String,
            val realizationProfitLoss: String,
            val realizationProfitLossRate: String,
            val quantityTotal: String,
            val tradeType: String,
            val imageList: List<AttachImage>?,
            @ColorRes
            val profitLossColorRes: Int,
            @ColorRes
            val profitLossRateColorRes: Int,
            val tradeNumber: TradeNumber,
            val comment: Comment
        ) : HistoryViewItem()
        data class NoItem(val message: String) : HistoryViewItem()
        data class DateHeader(val date: String) : HistoryViewItem()
        object EditHeader : HistoryViewItem()
    }

    data class ErrorViewData(
        val stringRes: Int,
        val visibleYidButton: Boolean,
        val visibleCoordinateButton: Boolean
    )

    data class ErrorTargetViewData(
        val stringRes: Int,
        val visibleYidButton: Boolean,
        val visibleCoordinateButton: Boolean,
        val targetYearAndMonth: String,
        val isShowNextMonth: Boolean
    )

    interface View

    interface Presenter

    enum class ReturnGoalSetType {
        SET_TARGET,
        NOT_TARGET
    }

    /**
     * NOT_SET is a third state, separate from a goal that exists but was not reached.
     */
    enum class ReturnGoalReachType {
        GOAL_REACH,
        GOAL_NOT_REACH,
        NOT_SET
    }

    enum class HistoryLoadType {
        CURRENT_MONTH,
        NEXT_MONTH,
        LAST_MONTH
    }
}
