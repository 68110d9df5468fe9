/*
 * Defines the view contract for a screen of periodic fund settings, plus two view-data classes
 * that turn domain entities into display-ready values. Each view-data class computes every display
 * field once, at construction, from the wrapped entity. Wherever a source value is null or
 * missing, it uses the caller-supplied blank string instead. Equality, hashing and toString use
 * only the wrapped entity and blank, because every other field is derived from them.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.periodicstate

import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface
import java.text.DecimalFormat
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.periodicstate.PeriodicStateFund
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.periodicstate.PeriodicStateFunds
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import org.threeten.bp.format.DateTimeFormatter

interface PeriodicStateContract {

    interface View {
        var loginView: LoginViewInterface?

        fun showMessage(msgId: Int, hasRetry: Boolean, hasErrorLink: Boolean, isFundDetail: Boolean)
    }

    interface Presenter

    class PeriodicStateHeaderViewData(
        val periodicStateFunds: PeriodicStateFunds,
        val blank: String
    ) {
        companion object {
            /**
             * Shared by all instances so that headers render dates with the same zero-padded
             * year/month/day pattern.
             */
            private val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        }

        /**
         * When baseDate is null, no formatting happens and the caller's blank text is shown.
         */
        val formattedDate = periodicStateFunds.baseDate?.format(dateFormatter) ?: blank
        /**
         * Taken as-is from the entity's totalCount rather than counted from any list.
         */
        val fundCount = periodicStateFunds.totalCount

        /**
         * Derived fields are not compared, because they follow from these two inputs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PeriodicStateHeaderViewData) return false

            if (periodicStateFunds != other.periodicStateFunds) return false
            if (blank != other.blank) return false

            return true
        }

        override fun hashCode(): Int {
            var result = periodicStateFunds.hashCode()
            result = 31 * result + blank.hashCode()
            return result
        }

        override fun toString(): String {
            return "PeriodicStateHeaderViewData(periodicStateFunds=$periodicStateFunds, blank=$blank)"
        }
    }

    class PeriodicStateViewData(
        val periodicStateFund: PeriodicStateFund,
        val blank: String
    ) {
        companion object {
            /**
             * Groups thousands with commas and prints no fraction digits, so 1234567 becomes
             * "1,234,567".
             */
            private val amountFormat = DecimalFormat("###,###")
            private val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        }

        val fundName: String = periodicStateFund.fundName

        val fundCode: FundCode? = periodicStateFund.fundCode

        val dividendType: DividendType = periodicStateFund.dividendType
        /**
         * This when has no else branch, so adding a DividendType constant makes this fail to
         * compile until it is mapped.
         */
        val dividendTypeResId = when (dividendType) {
            DividendType.DIVIDEND -> R.string.stock_fund_information_save_national_bond_label
            DividendType.RECURSIVE -> R.string.stock_fund_information_save_national_income_label
            DividendType.UNKNOWN -> R.string.asset_management_tool_none
        }

        val accountType: SecuritiesAccountType = periodicStateFund.accountType
        val accountTypeResId = when (accountType) {
            SecuritiesAccountType.GENERAL -> R.string.spot_trade_information_handling_service_open_banking
            SecuritiesAccountType.NISA -> R.string.spot_trade_information_handling_service_nisa
            SecuritiesAccountType.PERIODIC_NISA -> R.string.spot_trade_information_handling_service_tsumitate_nisa
            SecuritiesAccountType.SPECIFIC -> R.string.spot_trade_information_handling_service_ideco
            // UNKNOWN shares the same label resource as DividendType.UNKNOWN.
            SecuritiesAccountType.UNKNOWN -> R.string.asset_management_tool_none
        }

        /**
         * Holds the raw debitDay number, not formatted text.
         */
        val count: Int = periodicStateFund.debitDay

        /**
         * A null debitPrice yields blank instead of a formatted amount.
         */
        val formattedAmount = periodicStateFund.debitPrice?.let { amountFormat.format(it) } ?: blank

        /**
         * Sorting by month makes first and second mean the earliest two entries; with months 12
         * and 6, first is "6" and second is "12".
         */
        val bonusAddingStates = periodicStateFund.bonusAddingStateList.sortedBy { it.month }
        val firstQuantity = bonusAddingStates.firstOrNull()?.month?.toString() ?: blank
        /**
         * Blank when the list is empty or the earliest entry has a null price.
         */
        val firstAmount = bonusAddingStates.firstOrNull()?.let { it.price }?.let { amountFormat.format(it) } ?: blank
        /**
         * True for two or more entries; only the first two are exposed as fields.
         */
        val hasMultipleStates = bonusAddingStates.size >= 2
        /**
         * getOrNull returns null instead of throwing when there are fewer than two entries, so the
         * second fields fall back to blank.
         */
        val secondState = bonusAddingStates.getOrNull(1)
        val secondQuantity = secondState?.month?.toString() ?: blank
        val secondAmount = secondState?.let { it.price }?.let { amountFormat.format(it) } ?: blank

        /**
         * Uses the same date pattern as the header; a null nextDebitDay shows blank.
         */
        val formattedDate = periodicStateFund.nextDebitDay?.format(dateFormatter) ?: blank

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PeriodicStateViewData) return false

            if (periodicStateFund != other.periodicStateFund) return false
            if (blank != other.blank) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the same two fields that equals compares, so equal objects hash equally.
            var result = periodicStateFund.hashCode()
            result = 31 * result + blank.hashCode()
            return result
        }

        override fun toString(): String {
            return "PeriodicStateViewData(periodicStateFund=$periodicStateFund, blank=$blank)"
        }
    }
}
