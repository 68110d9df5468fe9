/*
 * Defines what the SBI retention list screen and its presenter exchange. The presenter drives the
 * View and receives the start and resume calls. It hands the View one snapshot of summary, list
 * and chart data in a single showRetentionView call. All view data is immutable and already
 * formatted as display strings, with colours passed as Int values. Each list type has a NoItem
 * object beside its Item class, and chart lines are wrapped in a Success/Failure type, so empty or
 * failed content is a value rather than a null.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list

import com.github.mikephil.charting.data.LineData
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.IndexedXLabel

/**
 * The View and Presenter of the SBI retention list, and the view-data types they share.
 */
object RetentionListContract {
    /**
     * Only output methods are declared here, and the View sends nothing back to the Presenter
     * through this interface.
     */
    interface View {
        fun showTitleAndButtons(titleStringId: Int, enableRetryButton: Boolean, enableCancelButton: Boolean)
        /**
         * These two getters let the View supply the placeholder texts for blank and zero values,
         * so the presenter does not need to hold them itself.
         */
        fun getBlankString(): String
        fun getDisplayValueZero(): String
        /**
         * The whole screen arrives in one call, so the five arguments should come from the same
         * data snapshot.
         */
        fun showRetentionView(
            retentionViewSummary: RetentionSummaryViewData,
            retentionItems: List<RetentionItemViewData>,
            marginTradingItems: List<RetentionMarginTradingItemViewData>,
            fundItems: List<RetentionFundItemViewData>,
            retentionSummaryChart: RetentionChartViewData
        )
    }

    interface Presenter {
        fun start()
        fun resume()
    }

    /**
     * Every amount is a finished display string, and each ColorRes Int pairs with the gain or
     * profit value of the same name.
     */
    data class RetentionSummaryViewData(
        val totalAssets: String,
        val totalValuationGain: String,
        val cash: String,
        val stockValuation: String,
        val stockValuationGain: String,
        val marginTradingValuationGain: String,
        val fundValuation: String,
        val fundValuationGain: String,
        val updateDate: String,
        val totalValuationGainColorRes: Int,
        val profitLossColorRes: Int,
        val marginTradingProfitLossColorRes: Int,
        val fundValuationGainColorRes: Int
    )

    /**
     * A list can hold the NoItem object in place of rows, so the View can show an empty state from
     * the list content itself.
     */
    sealed class RetentionItemViewData {
        object NoItem : RetentionItemViewData()
        data class Item(
            val code: String,
            val name: String,
            val price: String,
            val priceChange: String,
            val priceChangeRate: String,
            val marketName: String,
            val acquisitionUnitPrice: String,
            val holdNumber: String,
            val custodyCategory: String,
            val appraisalValue: String,
            val profitLoss: String,
            val profitLossRate: String,
            val profitLossColorRes: Int,
            val profitLossRateColorRes: Int,
            val priceChangeColorRes: Int,
            val priceChangeRatioColorRes: Int
        ) : RetentionItemViewData()
    }

    sealed class RetentionMarginTradingItemViewData {
        object NoItem : RetentionMarginTradingItemViewData()
        data class Item(
            val code: String,
            val name: String,
            val price: String,
            val priceChange: String,
            val priceChangeRate: String,
            val marketName: String,
            val averageUnitPrice: String,
            val holdNumber: String,
            val tradingCustodyCategory: String,
            val profitLoss: String,
            val profitLossRate: String,
            val repaymentDeadline: String,
            val profitLossColorRes: Int,
            val profitLossRateColorRes: Int,
            val priceChangeColorRes: Int,
            val priceChangeRateColorRes: Int
        ) : RetentionMarginTradingItemViewData()
    }
    /**
     * financeExist is a BooleanEither rather than a Boolean, so it is not a plain true or false
     * value.
     */
    sealed class RetentionFundItemViewData {
        object NoItem : RetentionFundItemViewData()
        data class Item(
            val code: String,
            val name: String,
            val price: String,
            val priceChange: String,
            val priceChangeColorRes: Int,
            val priceChangeRate: String,
            val priceChangeRateColorRes: Int,
            val holdNumber: String,
            val appraisalValue: String,
            val acquisitionUnitPrice: String,
            val profitLoss: String,
            val profitLossColorRes: Int,
            val fundTradeCategory: String,
            val profitLossRate: String,
            val profitLossRateColorRes: Int,
            val fundReinvestType: String,
            val financeExist: BooleanEither
        ) : RetentionFundItemViewData()
    }

    /**
     * Holds the legend text and the line and fill colours of one chart line, each colour as an
     * Int.
     */
    data class SimpleLineSetting(
        val legendLabel: String,
        val lineColor: Int,
        val fillColor: Int
    )

    /**
     * Failure is a single object that carries no cause, so the View cannot tell why the chart data
     * failed to build.
     */
    sealed class LineDataEither {
        data class Success(val value: LineData) : LineDataEither()
        object Failure : LineDataEither()
    }

    /**
     * Pairs the indexed x-axis labels with the chart lines, which may be Failure while the labels
     * are still set.
     */
    data class RetentionChartViewData(
        val indexedXLabels: List<IndexedXLabel>,
        val lineData: LineDataEither
    )
}
