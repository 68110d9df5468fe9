/*
 * Declares the view and presenter interfaces for the trade history list and the data classes that
 * turn domain values into display values. TradeHistorySetting holds the filter (an order type and
 * a date range) and is Serializable. TradeHistorySettingViewData wraps it with a label resource
 * and formatted dates. TradeHistoryViewData wraps one TradeHistoryFund, mapping its enums to
 * string resources by ordinal and formatting amounts and dates, with a caller-supplied blank
 * string for null values. All derived fields are computed once, at construction.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory

import java.io.Serializable
import java.text.DecimalFormat

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.RequestTradeHistoryOrderType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.TradeHistoryFund

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

interface TradeHistoryContract {
    interface View {
        /**
         * The presenter passes showExplanation as true after a successful first-page load and as
         * false after a failed one, and a failure always comes with an empty list.
         */
        fun showTradeHistories(setting: TradeHistorySettingViewData, tradeHistoryViewDataItems: List<TradeHistoryViewData>, showExplanation: Boolean)

        /**
         * In the presenter, showRetry is true only for the login error, and every call shown
         * passes showFooter as false.
         */
        fun showMessage(messageId: Int, showRetry: Boolean, showFooter: Boolean)

        fun showFooterComplete()

        fun openUrl(url: String)
    }
    interface Presenter

    data class TradeHistorySettingViewData(val tradeHistorySetting: TradeHistorySetting) {
        // Label resource chosen by the order type's ordinal.
        val orderTypeResId = when (tradeHistorySetting.orderType.ordinal) {
            // For example, an order type whose ordinal is 2 shows fund_label_sale, while a sixth
            // enum constant would reach the else branch and throw during construction.
            0 -> R.string.label_settings_option_all
            1 -> R.string.fund_label_purchase
            2 -> R.string.fund_label_sale
            3 -> R.string.fund_label_reinvestment_dividend
            4 -> R.string.fund_label_withdraw_dividend
            else -> throw NoWhenBranchMatchedException()
        }
        val fromDateText = dateFormatter.format(tradeHistorySetting.fromDate)
        val toDateText = dateFormatter.format(tradeHistorySetting.toDate)

        companion object {
            val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        }
    }

    data class TradeHistorySetting(
        val orderType: RequestTradeHistoryOrderType = RequestTradeHistoryOrderType.ALL,
        val fromDate: LocalDate = LocalDate.now().minusDays(1).minusMonths(3L),
        val toDate: LocalDate = LocalDate.now().minusDays(1L)
    ) : Serializable {
        /**
         * Construction throws IllegalArgumentException unless fromDate.isBefore(toDate) holds, and this
         * also applies to the defaults and to every copy().
         */
        init {
            // Because isBefore is strict, a range whose fromDate equals toDate is also rejected.
            require(fromDate.isBefore(toDate))
        }
    }

    /**
     * blank is substituted for every null price, amount or date below.
     */
    data class TradeHistoryViewData(val entity: TradeHistoryFund, val blank: String) {
        val fundCode = entity.fundCode
        val fundName = entity.fundName
        // Label resources below are chosen by the enum ordinals.
        val typeLabelResId = when (entity.dividendType.ordinal) {
            0 -> R.string.fund_label_distribution
            1 -> R.string.fund_label_reinvestment
            2 -> R.string.blank
            else -> throw NoWhenBranchMatchedException()
        }
        val statusLabelResId = when (entity.accountType.ordinal) {
            0 -> R.string.fund_label_withholding
            1 -> R.string.fund_label_withholding_not
            2 -> R.string.fund_label_general_account
            3 -> R.string.fund_label_nisa
            4 -> R.string.blank
            else -> throw NoWhenBranchMatchedException()
        }
        /**
         * The pattern groups digits by thousands and shows no decimals, so 1234567 becomes
         * 1,234,567.
         */
        val amountText = entity.price?.let { amountFormat.format(it) } ?: blank
        val orderTypeResId = when (entity.orderHistoryOrderType.ordinal) {
            0 -> R.string.fund_label_sale
            1 -> R.string.fund_label_purchase
            2 -> R.string.fund_label_continue
            3 -> R.string.fund_label_withdraw_divid
            4 -> R.string.fund_label_reinvestment_dividen
            5 -> R.string.fund_label_divide_dividend
            6 -> R.string.fund_label_cancel
            7 -> R.string.blank
            else -> throw NoWhenBranchMatchedException()
        }
        val secondAmountText = entity.amount?.let { amountFormat.format(it) } ?: blank
        val firstDateText = entity.orderDate?.format(dateFormatter) ?: blank
        val secondDateText = entity.contractDate?.format(dateFormatter) ?: blank
        val thirdDateText = entity.deliveryDate?.format(dateFormatter) ?: blank

        companion object {
            val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
            val amountFormat = DecimalFormat("###,###")
        }
    }
}
