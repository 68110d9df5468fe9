/*
 * Defines the screen's view and presenter interfaces and turns an OrderHistoryFund entity into
 * display-ready values for the adapter. OrderHistoryViewData computes every property once, at
 * construction. It picks string, drawable and color resources by enum ordinal or by order status,
 * formats amounts with digit grouping and dates as year/month/day, and uses `blank` wherever a
 * value is missing. OrderStatus reduces the entity's two cancel flags to one of three states,
 * which decides the status text, the colors and whether cancel is enabled. Equality uses only the
 * entity and `blank`, since every other property is derived from them.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory.OrderHistoryFund
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory.OrderMethod
import java.text.DecimalFormat
import org.threeten.bp.format.DateTimeFormatter

interface OrderHistoryContract {
    interface View {
        fun showMessage(messageId: Int, showReloadButton: Boolean, showProgress: Boolean, showFooter: Boolean)
    }
    interface Presenter

    class OrderHistoryViewData(
        val orderHistoryFund: OrderHistoryFund,
        val blank: String
    ) {

        companion object {
            /**
             * This pattern groups thousands and shows no fraction digits, so 1234567 becomes
             * 1,234,567 with a comma grouping separator, and fractional values are rounded.
             */
            private val amountFormat = DecimalFormat("###,###")
            /**
             * The month and day are zero-padded to two digits.
             */
            private val dateFormat = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        }

        val fundName = orderHistoryFund.fundName
        val fundCode = orderHistoryFund.fundCode
        /**
         * This holds the entity's tradeId.
         */
        val fundDetail = orderHistoryFund.tradeId

        @StringRes
        val dividendTypeRes = when (orderHistoryFund.dividendType.ordinal) {
            0 -> R.string.dividend_type_accumulative
            1 -> R.string.dividend_type_non_accumulative
            2 -> R.string.dash
            else -> throw NoWhenBranchMatchedException()
        }

        @StringRes
        val accountTypeRes = when (orderHistoryFund.accountType.ordinal) {
            0 -> R.string.fund_account_type_general
            1 -> R.string.fund_account_type_nisa
            2 -> R.string.fund_account_type_nisa_general_account
            3 -> R.string.fund_account_type_nisa_growth_account
            4 -> R.string.dash
            else -> throw NoWhenBranchMatchedException()
        }

        val orderMethod = orderHistoryFund.orderMethod
        val isGrossDisposable = orderMethod is OrderMethod.GrossDisposableOrder
        /**
         * A missing quantity or price, or an Unknown method, shows `blank`; only gross-disposable
         * orders give null, and the adapter hides that group for them.
         */
        val amountOrQuantityValue: String? = when (orderMethod) {
            is OrderMethod.QuantityOrder -> orderMethod.quantity?.let { amountFormat.format(it) } ?: blank
            is OrderMethod.AmountOrder -> orderMethod.price?.let { amountFormat.format(it) } ?: blank
            is OrderMethod.GrossDisposableOrder -> null
            is OrderMethod.Unknown -> blank
        }

        @StringRes
        val amountOrQuantityUnitRes: Int? = when (orderMethod) {
            is OrderMethod.QuantityOrder -> R.string.order_history_item_quantity_unit
            is OrderMethod.AmountOrder -> R.string.order_history_item_amount_unit
            is OrderMethod.GrossDisposableOrder -> null
            OrderMethod.Unknown -> null
        }

        @StringRes
        val tradeTypeRes = when (orderHistoryFund.orderType.ordinal) {
            0, 6, 7 -> R.string.dash
            1 -> R.string.order_type_purchase
            2 -> R.string.order_type_redemption
            3 -> R.string.order_type_bonus_reinvestment
            4 -> R.string.order_type_dividend_payout
            5 -> R.string.order_type_bulk_purchase
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * A missing order date shows `blank`.
         */
        val acceptDate = orderHistoryFund.orderDate?.format(dateFormat) ?: blank
        /**
         * The order of checks in from() matters, because a cancelled order counts as CANCELED even
         * when it is still flagged cancelable.
         */
        val status = OrderStatus.from(orderHistoryFund.isCancelable, orderHistoryFund.isCanceled)

        @StringRes
        val statusTextRes = when (status) {
            OrderStatus.ORDERING -> R.string.order_history_status_ordering
            OrderStatus.RUNNING -> R.string.order_history_status_running
            OrderStatus.CANCELED -> R.string.order_history_status_canceled
        }

        @DrawableRes
        val statusBackgroundRes = when (status) {
            OrderStatus.ORDERING -> R.drawable.fund_order_history_status_ordering_background
            OrderStatus.RUNNING -> R.drawable.fund_order_history_status_running_background
            OrderStatus.CANCELED -> R.drawable.fund_order_history_status_canceled_background
        }

        @ColorRes
        val statusColorRes = when (status) {
            OrderStatus.ORDERING -> R.color.fund_order_history_status_ordering
            OrderStatus.RUNNING -> R.color.fund_order_history_status_running
            OrderStatus.CANCELED -> R.color.fund_order_history_status_canceled
        }

        @ColorRes
        val cancelColorRes = when (status) {
            OrderStatus.ORDERING -> R.color.fund_order_history_cancel_ordering
            OrderStatus.RUNNING -> R.color.fund_order_history_status_ordering
            OrderStatus.CANCELED -> R.color.fund_order_history_status_ordering
        }

        val isCancelEnabled = when (status) {
            OrderStatus.ORDERING -> true
            OrderStatus.RUNNING -> false
            OrderStatus.CANCELED -> false
        }

        /**
         * Comparing only the two constructor inputs is enough, since each derived property is a
         * pure function of them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderHistoryViewData) return false

            if (orderHistoryFund != other.orderHistoryFund) return false
            if (blank != other.blank) return false

            return true
        }

        override fun hashCode(): Int {
            var result = orderHistoryFund.hashCode()
            result = 31 * result + blank.hashCode()
            return result
        }

        override fun toString(): String {
            return "OrderHistoryViewData(orderHistoryFund=$orderHistoryFund, blank=$blank)"
        }
    }

    enum class OrderStatus {
        CANCELED,
        ORDERING,
        RUNNING;

        companion object {
            /**
             * Examples: (cancelable=true, canceled=true) gives CANCELED, (true, false) gives
             * ORDERING, and (false, false) gives RUNNING.
             */
            fun from(isCancelable: Boolean, isCanceled: Boolean): OrderStatus = when {
                isCanceled -> CANCELED
                isCancelable -> ORDERING
                else -> RUNNING
            }
        }
    }
}
