/*
 * Declares the contract between the fund ranking screen and its presenter, plus view data that
 * turns ranking entities into display strings. load hands a page of adapter Content to next, or a
 * Throwable to error. Each view data class wraps one ranking type, inherits the shared fields from
 * RankingFundViewData and formats its own figure, using blank when that figure is null.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingGroup
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.InOutFlowAmount
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.NetAssetsBalance
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.PriceChange
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFund
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFundType
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.TotalReturn

interface RankingFundContract {

    interface View {
        fun getString(resId: Int): String
        fun showContent()
        fun showLoadMoreError()
        fun navigateToStockDetail(stockOverview: RankingFundViewData)
    }

    interface Presenter {
        val view: View
        fun dispose()
        fun load(requestType: RankingFundType, page: Int, next: (List<RankingFundAdapter.Content>) -> Unit, error: (Throwable) -> Unit)
    }

    /**
     * Every property is lazy, so each one is computed from entity on first read and then cached.
     */
    abstract class RankingFundViewData(private val entity: RankingFund) {
        val rankingGroup by lazy { RankingGroup.fromRank(entity.ranking) }
        val rankStr by lazy { entity.ranking.toString() }
        val fundName by lazy { entity.fundName }
        val morningstarCategoryName by lazy { entity.morningstarCategoryName }
        val fundCode by lazy { entity.fundCode.value }
    }

    data class RankingFundNetAssetsBalanceViewData(
        val entity: NetAssetsBalance,
        val blank: String
    ) : RankingFundViewData(entity) {

        /**
         * Null becomes blank; otherwise the value is converted to Int and grouped with the default
         * locale's NumberFormat, e.g. 1234567 gives 1,234,567 in an English locale.
         */
        val netAssetsBalance by lazy {
            entity.netAssetsBalance
                ?.let {
                    NumberFormat.getInstance().format(it.toInt())
                }
                ?: blank
        }
    }

    data class RankingFundInOutFlowAmountViewData(
        val entity: InOutFlowAmount,
        val blank: String
    ) : RankingFundViewData(entity) {

        val inOutFlowAmount by lazy {
            entity.inOutFlowAmount
                ?.let {
                    when {
                        // compareTo rather than equals, so 0 and 0.00 both count as zero; zero is
                        // returned as plain 0 instead of going through the signed pattern.
                        it.compareTo(BigDecimal.ZERO) == 0 -> {
                            "0"
                        }
                        else -> {
                            // Scale 0 with DOWN drops the fraction toward zero, e.g. 1234.9 gives
                            // +1,234 and -1234.9 gives -1,234.
                            signedIntFormat.format(it.setScale(0, RoundingMode.DOWN))
                        }
                    }
                }
                ?: blank
        }
    }

    data class RankingFundPriceChangeViewData(
        val entity: PriceChange,
        val blank: String
    ) : RankingFundViewData(entity) {

        /**
         * Numeric value with null read as zero, unlike priceChangeStr, which shows blank for null.
         */
        val priceChange by lazy {
            entity.priceChange
                ?: BigDecimal.ZERO
        }

        val priceChangeStr by lazy {
            entity.priceChange
                ?.let {
                    when {
                        it.compareTo(BigDecimal.ZERO) == 0 -> {
                            "0.00"
                        }
                        else -> {
                            // HALF_UP to two places, e.g. 1.005 gives +1.01 and -0.125 gives
                            // -0.13.
                            priceFormat.format(it.setScale(2, RoundingMode.HALF_UP))
                        }
                    }
                }
                ?: blank
        }

        val priceChangeRate by lazy {
            entity.priceChangeRate
                ?: BigDecimal.ZERO
        }

        val priceChangeRateStr by lazy {
            entity.priceChangeRate
                ?.let {
                    when {
                        it.compareTo(BigDecimal.ZERO) == 0 -> {
                            "0.00"
                        }
                        else -> {
                            priceFormat.format(it.setScale(2, RoundingMode.HALF_UP))
                        }
                    }
                }
                ?: blank
        }
    }

    data class RankingFundTotalReturnViewData(
        val entity: TotalReturn,
        val blank: String
    ) : RankingFundViewData(entity) {

        val totalReturn by lazy {
            entity.totalReturn
                ?: BigDecimal.ZERO
        }

        val totalReturnStr by lazy {
            entity.totalReturn
                ?.let {
                    when {
                        it.compareTo(BigDecimal.ZERO) == 0 -> {
                            "0.00"
                        }
                        else -> {
                            priceFormat.format(it.setScale(2, RoundingMode.HALF_UP))
                        }
                    }
                }
                ?: blank
        }
    }

    companion object {
        /**
         * The positive and negative subpatterns give an explicit sign on both sides, with grouping
         * and exactly two decimals. This format is shared by the price change, change rate and
         * total return strings.
         */
        private val priceFormat = DecimalFormat().apply {
            applyPattern("+#,##0.00;-#,##0.00")
        }

        /**
         * The same signed, grouped style with no decimals, used for inflow and outflow amounts.
         */
        val signedIntFormat: DecimalFormat = DecimalFormat().apply {
            applyPattern("+#,###;-#,###")
        }
    }
}
