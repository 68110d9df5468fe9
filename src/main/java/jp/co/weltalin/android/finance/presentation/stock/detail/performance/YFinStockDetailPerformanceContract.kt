/*
 * Defines the presenter and view contracts for domestic and US stock performance data, plus the
 * view-data classes that turn settlement and dividend-per-share entities into chart numbers and
 * display strings. Each wrapper holds a raw entity list, a blank placeholder and, for settlements,
 * a UnitType. Its values list is built on first read by filtering, wrapping each entry in an item
 * class and, for settlements, trimming to ten. Items also compute each field lazily, so formatting
 * runs once per item and only for fields that are read. Chart items expose unscaled BigDecimal
 * amounts, while table items divide by the unit's adjustment and render grouped integer text.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance

import android.annotation.SuppressLint
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.state.AccountSettlement
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.stocks.SettlementDps
import jp.co.weltalin.android.finance.domain.entity.items.stocks.StockSettlementValue
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.us.settlement.SettlementCurrency
import jp.co.weltalin.android.finance.domain.entity.us.settlement.SettlementValue
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.domain.entity.us.settlement.SettlementDps as UsSettlementDps

/**
 * The outer interface has no members of its own; it only groups the presenter, view and view-data
 * types used by the domestic and US variants.
 */
interface YFinStockDetailPerformanceContract {

    interface DpsViewData {
        /**
         * Common shape for one dividend row: period and dps are already formatted strings, so
         * domestic and US rows expose the same fields.
         */
        interface DpsValueViewData {
            val period: String
            val dps: String
        }
    }

    /**
     * Shared presenter calls; none of them takes a stock argument, so the domestic and US
     * presenters below each add their own loader.
     */
    interface Presenter : YFinBasePresenter {
        fun load()

        fun sendPageView(pageView: SendPageViewLog.PageView)

        fun sendClick(clickLog: ClickLog)
    }

    interface SettlementViewData {
        /**
         * Root of the settlement item hierarchy: T is a BigDecimal for chart points and a
         * formatted String for table rows.
         */
        interface SettlementValueViewData<T> {
            val value: T
        }

        interface SettlementChartValueViewData<T> : SettlementValueViewData<T> {
            val period: String
        }

        interface SettlementTableValueViewData<T> : SettlementValueViewData<T> {
            val period: String
            val date: String
        }

        /**
         * Domestic table rows add the accounting method, kept as a StringEmptyEither rather than
         * resolved to text, and the business-term length as a formatted string.
         */
        interface StockSettlementTableValueViewData<T> : SettlementTableValueViewData<T> {
            val accountMethod: StringEmptyEither
            val businessTermMonths: String
        }

        // adjustment is the divisor applied to raw settlement amounts
        enum class UnitType(value: BigDecimal, val adjustment: Int) {
            /**
             * The table items read adjustment and convert it with toBigDecimal before dividing.
             */
            MILLION(value = BigDecimal("1000000"), adjustment = 1000000),
            THOUSAND(value = BigDecimal("1000"), adjustment = 1000);

            companion object {
                /**
                 * A companion constant, not an enum entry, so it can never be chosen as a
                 * UnitType.
                 */
                val BILLION = BigDecimal("1000000000")
            }
        }

        /**
         * Declares nothing beyond the table base, so US rows carry no accounting method or
         * business-term months.
         */
        interface UsStockSettlementTableValueViewData<T> : SettlementTableValueViewData<T> {
        }
    }

    /**
     * The same currencyString and blankString are handed unchanged to every row this wrapper
     * builds.
     */
    data class StockDpsViewData(
        val settlementDpsList: List<SettlementDps>,
        val currencyString: String,
        val blankString: String
    ) {
        /**
         * Keeps the entity order and count one to one; unlike the settlement lists, nothing is
         * filtered or trimmed.
         */
        val values: List<StockDpsValueViewData> by lazy {
            settlementDpsList.map {
                StockDpsValueViewData(
                    it, currencyString, blankString
                )
            }
        }

        /**
         * SimpleDateFormat built from a pattern alone uses the default locale; the annotation only
         * silences the lint warning about that.
         */
        @SuppressLint("SimpleDateFormat")
        data class StockDpsValueViewData(
            val value: SettlementDps,
            val currencyString: String,
            val blankString: String
        ) : DpsViewData.DpsValueViewData {

            /**
             * A new SimpleDateFormat is created inside the lazy block, so each row formats with
             * its own instance.
             */
            private val periodLazy by lazy {
                YFinTopActivity.Utils.formatDateOrBlank(
                    value.settlementPeriod,
                    SimpleDateFormat("yyyy年MM月期"),
                    blankString
                )
            }
            override val period get() = periodLazy

            /**
             * Always two decimals with grouping and the currency string appended as a suffix: a
             * dps of 1234.5 renders as 1,234.50 followed by that string.
             */
            private val dpsLazy by lazy {
                YFinTopActivity.Utils.formatBigDecimalOrBlank(
                    value.dps,
                    DecimalFormat("#,##0.00$currencyString"),
                    blankString
                )
            }
            override val dps get() = dpsLazy
        }
    }

    /**
     * Adds the domestic loader and a premium flag, declared as a property rather than a call.
     */
    interface StockPresenter : Presenter {
        fun loadStock(stock: Code.Stock)

        val isPremium: Boolean
    }

    /**
     * unitType is carried alongside the items, but chart items never apply it; their amounts stay
     * unscaled.
     */
    data class StockSettlementChartViewData(
        val settlementValues: List<StockSettlementValue>,
        val blankString: String,
        val unitType: SettlementViewData.UnitType
    ) : StockSettlementViewData<BigDecimal, SettlementViewData.SettlementChartValueViewData<BigDecimal>> {
        /**
         * Keeps valued entries in order, then the first ten, while the table keeps the last ten,
         * so with more than ten valued entries chart and table show different periods. Each item
         * gets a single space as its period blank, not this class's blankString.
         */
        val values: List<SettlementViewData.SettlementChartValueViewData<BigDecimal>> by lazy {
            settlementValues.filter { it.value.hasValue }
                .map { SettlementChartValueViewDataImpl(it, " ") }
                .toList()
                .take(10)
        }

        @SuppressLint("SimpleDateFormat")
        data class SettlementChartValueViewDataImpl(
            private val settlementValue: StockSettlementValue,
            private val blankString: String
        ) : SettlementViewData.SettlementChartValueViewData<BigDecimal> {

            /**
             * Empty maps to zero so the chart always receives a number.
             */
            private val valueLazy by lazy {
                when (val value = settlementValue.value) {
                    is BigDecimalEmptyEither.Empty -> BigDecimal.ZERO
                    is BigDecimalEmptyEither.HasValue -> value.value
                }
            }

            override val value get() = valueLazy
            /**
             * Two-digit year, a dot and a space, then a two-digit month.
             */
            private val periodLazy by lazy {
                YFinTopActivity.Utils.formatDateOrBlank(
                    settlementValue.settlementPeriod,
                    SimpleDateFormat("yy. MM"),
                    blankString
                )
            }
            override val period get() = periodLazy
        }
    }

    /**
     * Unlike the chart, amounts here are scaled by unitType and rendered as text.
     */
    data class StockSettlementTableViewData(
        val settlementValues: List<StockSettlementValue>,
        val blankString: String,
        val unitType: SettlementViewData.UnitType
    ) : Serializable {
        /**
         * Keeps entries whose value is HasValue, wraps each with this unit, and takes the last
         * ten: with fifteen valued entries, entries six to fifteen remain, in their original
         * order.
         */
        val values: List<SettlementViewData.StockSettlementTableValueViewData<String>> by lazy {
            settlementValues
                .filter { it.value is BigDecimalEmptyEither.HasValue }
                .map {
                    SettlementTableValueViewDataImpl(
                        it, blankString, unitType
                    )
                }
                .takeLast(10)
        }

        @SuppressLint("SimpleDateFormat")
        data class SettlementTableValueViewDataImpl(
            private val settlementValue: StockSettlementValue,
            private val blankString: String,
            internal val unitType: SettlementViewData.UnitType
        ) : SettlementViewData.StockSettlementTableValueViewData<String> {
            /**
             * Both the positive and negative subpatterns are integer-only with grouping, so scaled
             * amounts show no decimals and negatives get a leading minus.
             */
            private val amountFormat = DecimalFormat("###,###;-###,###")
            /**
             * A single-digit month and a two-digit day for the settlement date; the period pattern
             * keeps a two-digit month and the 期 suffix.
             */
            private val dateFormat = SimpleDateFormat("yyyy年M月dd日")
            private val periodFormat = SimpleDateFormat("yyyy年MM月期")
            /**
             * The suffix after the zero is literal text, so a month count of 12 renders as 12か月.
             */
            private val monthsFormat = DecimalFormat("0か月")

            private val valueLazy: String by lazy {
                when (val value = settlementValue.value) {
                    is BigDecimalEmptyEither.Empty -> blankString
                    is BigDecimalEmptyEither.HasValue -> {
                        // compareTo is used rather than equals, so a zero of any scale, such as
                        // 0.00, returns "0" without dividing. Other amounts are divided to zero
                        // decimals with HALF_UP: with MILLION, 1,234,567,890 becomes 1235 and
                        // shows as 1,235, and -2,500,000 becomes -3, because HALF_UP rounds the
                        // half away from zero.
                        if (value.value.compareTo(BigDecimal.ZERO) != 0) {
                            amountFormat.format(
                                value.value.divide(
                                    unitType.adjustment.toBigDecimal(),
                                    0,
                                    RoundingMode.HALF_UP
                                )
                            )
                        } else {
                            "0"
                        }
                    }
                }
            }

            override val value: String
                get() = valueLazy

            private val periodLazy by lazy {
                YFinTopActivity.Utils.formatDateOrBlank(
                    settlementValue.settlementPeriod, periodFormat, blankString
                )
            }

            override val period: String
                get() = periodLazy

            /**
             * Passed through without formatting or blank substitution.
             */
            private val accountMethodLazy by lazy { settlementValue.accountMethod }

            override val accountMethod: StringEmptyEither
                get() = accountMethodLazy

            private val dateLazy by lazy {
                YFinTopActivity.Utils.formatDateOrBlank(
                    settlementValue.settlementDate, dateFormat, blankString
                )
            }

            override val date: String
                get() = dateLazy

            /**
             * The month count goes through monthsFormat, so only the number and its suffix appear.
             */
            private val businessTermMonthsLazy by lazy {
                YFinTopActivity.Utils.formatBigDecimalOrBlank(
                    settlementValue.settleMonthNumber, monthsFormat, blankString
                )
            }

            override val businessTermMonths: String
                get() = businessTermMonthsLazy
        }
    }

    /**
     * Declares no members; its type parameters tie a chart view-data class to its value type and
     * item type, and the empty companion lets companion extensions be declared.
     */
    interface StockSettlementViewData<T, S : SettlementViewData.SettlementValueViewData<T>> {
        companion object
    }

    /**
     * Combines the shared progress and error calls with the base view typed to StockPresenter.
     */
    interface StockView : View, YFinBaseView<StockPresenter> {
        fun showDps(
            dps: StockDpsViewData
        )

        /**
         * Chart and table arrive as separate objects, each with its own unitType, along with the
         * account settlement.
         */
        fun showSettlement(
            accountSettlement: AccountSettlement,
            chart: StockSettlementChartViewData,
            table: StockSettlementTableViewData
        )

        fun getBlankString(): String
    }

    /**
     * Same structure as StockDpsViewData, but wraps the US settlement DPS entity.
     */
    data class UsDpsViewData(
        val settlementDpsList: List<UsSettlementDps>,
        val currencyString: String,
        val blankString: String
    ) {
        /**
         * Same one-to-one mapping as the domestic list; the extra toList copies the mapped list.
         */
        val values: List<UsDpsValueViewData> by lazy {
            settlementDpsList.map {
                UsDpsValueViewData(
                    it, currencyString, blankString
                )
            }.toList()
        }

        @SuppressLint("SimpleDateFormat")
        data class UsDpsValueViewData(
            val value: UsSettlementDps,
            val currencyString: String,
            val blankString: String
        ) : DpsViewData.DpsValueViewData {
            /**
             * Periods use a numeric year-dash-month form instead of the domestic 年月期 label.
             */
            private val periodLazy by lazy {
                YFinTopActivity.Utils.formatDateOrBlank(
                    value.settlementPeriod,
                    SimpleDateFormat("yyyy-MM"),
                    blankString
                )
            }
            override val period get() = periodLazy
            private val dpsLazy by lazy {
                // Up to six fraction digits with no forced zeros and no minimum integer digit, so
                // 1.5 shows as 1.5 and 0.25 as .25, each followed by the currency string.
                YFinTopActivity.Utils.formatBigDecimalOrBlank(
                    value.dps,
                    DecimalFormat("###,###.######$currencyString"),
                    blankString
                )
            }
            override val dps get() = dpsLazy
        }
    }

    /**
     * Adds a currency label to chart data. settlementValues and blankString are private, so
     * callers read them only through values and currency.
     */
    data class UsSettlementChartViewData(
        val settlementCurrency: SettlementCurrency,
        private val settlementValues: List<SettlementValue>,
        private val blankString: String,
        internal val unitType: SettlementViewData.UnitType
    ) : UsSettlementViewData<BigDecimal, SettlementViewData.SettlementChartValueViewData<BigDecimal>> {

        /**
         * Resolved once through stringOrBlank with this instance's blankString.
         */
        private val currencyLazy by lazy {
            YFinTopActivity.Utils.stringOrBlank(settlementCurrency.value, blankString)
        }

        val currency get() = currencyLazy

        /**
         * The first ten valued entries, trimmed the same way as the domestic chart, with a single
         * space as the period blank.
         */
        val values: List<SettlementViewData.SettlementChartValueViewData<BigDecimal>> by lazy {
            settlementValues.filter { it.value.hasValue }
                .map {
                    SettlementChartValueViewDataImpl(
                        it, blankString = " "
                    )
                }
                .take(10)
        }

        /**
         * Private, so only the values list of this class creates these items.
         */
        @SuppressLint("SimpleDateFormat")
        private data class SettlementChartValueViewDataImpl(
            private val settlementValue: SettlementValue,
            private val blankString: String
        ) : SettlementViewData.SettlementChartValueViewData<BigDecimal> {
            private val valueLazy by lazy {
                when (val value = settlementValue.value) {
                    is BigDecimalEmptyEither.Empty -> BigDecimal.ZERO
                    is BigDecimalEmptyEither.HasValue -> value.value
                }
            }

            override val value get() = valueLazy
            /**
             * Uses the same short period label as the domestic chart items.
             */
            private val periodLazy by lazy {
                YFinTopActivity.Utils.formatDateOrBlank(
                    settlementValue.settlementPeriod,
                    SimpleDateFormat("yy. MM"),
                    blankString
                )
            }

            override val period get() = periodLazy
        }
    }

    /**
     * Implements both the marker interface and Serializable, whereas the domestic table is only
     * Serializable.
     */
    data class UsSettlementTableViewData(
        val settlementCurrency: SettlementCurrency,
        private val settlementValues: List<SettlementValue>,
        private val blankString: String,
        internal val unitType: SettlementViewData.UnitType
    ) : UsSettlementViewData<String, SettlementViewData.UsStockSettlementTableValueViewData<String>>,
        Serializable {
        private val currencyLazy by lazy {
            YFinTopActivity.Utils.stringOrBlank(settlementCurrency.value, blankString)
        }

        val currency get() = currencyLazy
        /**
         * Filters with hasValue rather than an is-check, then keeps the last ten entries in order.
         */
        val values: List<SettlementViewData.UsStockSettlementTableValueViewData<String>> by lazy {
            settlementValues
                .filter { it.value.hasValue }
                .map {
                    SettlementTableValueViewDataImpl(
                        it, blankString, unitType
                    )
                }
                .toList()
                .takeLast(10)
        }

        @SuppressLint("SimpleDateFormat")
        private data class SettlementTableValueViewDataImpl(
            private val settlementValue: SettlementValue,
            private val blankString: String,
            internal val unitType: SettlementViewData.UnitType
        ) : SettlementViewData.UsStockSettlementTableValueViewData<String> {
            /**
             * Same formats as the domestic table except the month count, since US rows have no
             * business-term field.
             */
            private val amountFormat = DecimalFormat("###,###;-###,###")
            private val dateFormat = SimpleDateFormat("yyyy年M月dd日")
            private val periodFormat = SimpleDateFormat("yyyy年MM月期")

            private val valueLazy by lazy {
                when (val value = settlementValue.value) {
                    is BigDecimalEmptyEither.Empty -> blankString
                    is BigDecimalEmptyEither.HasValue -> {
                        // Same scaling as the domestic table: with THOUSAND, 1,500 becomes 1.5,
                        // rounds HALF_UP to 2 and shows as 2, while a zero of any scale shows as
                        // "0".
                        if (value.value.compareTo(BigDecimal.ZERO) != 0) {
                            amountFormat.format(
                                value.value.divide(
                                    unitType.adjustment.toBigDecimal(),
                                    0,
                                    RoundingMode.HALF_UP
                                )
                            )
                        } else {
                            "0"
                        }
                    }
                }
            }

            override val value get() = valueLazy
            private val dateLazy by lazy {
                YFinTopActivity.Utils.formatDateOrBlank(
                    settlementValue.settlementDate, dateFormat, blankString
                )
            }

            override val date get() = dateLazy

            private val periodLazy by lazy {
                YFinTopActivity.Utils.formatDateOrBlank(
                    settlementValue.settlementPeriod, periodFormat, blankString
                )
            }
            override val period get() = periodLazy
        }
    }

    /**
     * Member-free marker like StockSettlementViewData; it ties each US chart or table class to its
     * value and item types.
     */
    interface UsSettlementViewData<T, S : SettlementViewData.SettlementValueViewData<T>> {
        companion object
    }

    /**
     * Adds a loader for a US stock code; unlike StockPresenter it has no premium flag.
     */
    interface UsStockPresenter : Presenter {
        fun loadUsStock(usStock: Code.UsStock)
    }

    /**
     * The US view mirrors StockView, typed to UsStockPresenter and to the US view-data classes.
     */
    interface UsStockView : View, YFinBaseView<UsStockPresenter> {
        fun showDps(
            dps: UsDpsViewData
        )

        fun showSettlement(
            accountSettlement: AccountSettlement,
            chart: UsSettlementChartViewData,
            table: UsSettlementTableViewData
        )

        /**
         * Shows a unit and currency through a call separate from showSettlement, even though both
         * settlement view-data classes also carry unitType.
         */
        fun showUnitType(unitType: SettlementViewData.UnitType, currencyString: String)

        fun getBlankString(): String
        fun getCurrencyString(): String
    }

    /**
     * Shared by both views: show and hide calls for progress and error, query calls for those
     * states, plus getPrice2 and isEmpty2.
     */
    interface View {
        fun showProgress()
        fun hideProgress()
        fun isInProgress(): Boolean
        fun hasError(): Boolean
        fun showError()
        fun hideError()
        fun getPrice2(): String
        fun isEmpty2(): Boolean
    }
}
