/*
 * Data types for the fund retention screen: fund rows, category rows, an assets summary and the
 * balance chart's state. Amounts are plain Strings for direct display, and colors and labels are
 * Android resource ids. The Assets interface lets one display path take either real figures
 * (AssetsViewData) or a masked summary (AssetsMaskViewData). FundChartViewData is a sealed
 * hierarchy, so a `when` over it covers the chart, the two error kinds and loading without an else
 * branch. View and Presenter declare no members here.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.github.mikephil.charting.data.LineData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.IndexedXLabel

interface FundRetentionContract {

    interface View

    interface Presenter

    /**
     * Fund list view data.
     */
    data class FundViewData(
        val fundName: String,
        val fundCode: FundCode,
        val dividendType: DividendType,
        @StringRes val dividendRes: Int,
        val securitiesAccountType: SecuritiesAccountType,
        @StringRes val securityAccountRes: Int,
        val price: String,
        val marketPrice: String,
        val profitLoss: String,
        @ColorRes val profitLossColorRes: Int,
        val lot: String,
        val profitLossChangeRate: String,
        val categoryIndex: Int,
        val assetType: AssetType
    )

    /**
     * Display assets view data.
     */
    interface Assets {
        /**
         * The first six members are all display text, so any number formatting has to happen
         * before an implementation is built.
         */
        val balance: String
        val appraisalValue: String
        val profitLoss: String
        val totalBalance: String
        val profitLossRate: String
        @get:ColorRes val profitLossColorRes: Int
        val assetBaseDay: String
    }

    /**
     * Balance Assets View Data.
     */
    data class AssetsViewData(
        override val appraisalValue: String,
        override val profitLoss: String,
        override val profitLossRate: String,
        override val balance: String,
        override val totalBalance: String,
        @ColorRes override val profitLossColorRes: Int,
        override val assetBaseDay: String
    ) : Assets

    /**
     * Masked Balance Assets View Data.
     */
    data class AssetsMaskViewData(
        override val assetBaseDay: String
    ) : Assets {
        /**
         * Every amount is the same fixed asterisk string, so only assetBaseDay comes from the
         * caller. Because equals and hashCode of a data class use only primary-constructor
         * properties, two masked instances with the same base day are equal.
         */
        override val appraisalValue: String = "********"
        override val profitLoss: String = "********"
        override val profitLossRate: String = "********"
        override val balance: String = "********"
        override val totalBalance: String = "********"
        /**
         * The color is fixed and does not depend on any profit or loss value.
         */
        @ColorRes
        override val profitLossColorRes: Int = R.color.allAsset
    }

    /**
     * Balance chart view data.
     */
    sealed class FundChartViewData {
        /**
         * Chart widget data class.
         */
        class FundChart(val chartContents: Pair<List<IndexedXLabel>, LineData>) : FundChartViewData()

        /**
         * Yid and OnlyText both carry only a string resource and differ only by class, so the view
         * must tell them apart with `is` checks.
         */
        sealed class Error : FundChartViewData() {
            class Yid(@StringRes val messageRes: Int) : Error()
            class OnlyText(@StringRes val messageRes: Int) : Error()
        }

        /**
         * Loading view data.
         */
        object Loading : FundChartViewData()
    }

    /**
     * Fund category view data.
     */
    data class FundCategoryViewData(
        @StringRes val categoryStringRes: Int?,
        val marketPrice: String,
        val profitLoss: String,
        @ColorRes val profitLossColorRes: Int,
        val assetType: AssetType
    )

    /**
     * Simple line setting.
     */
    data class SimpleLineSetting(val legendLabel: String, @ColorRes val lineColor: Int)

    /**
     * Stacked line setting.
     */
    data class StackedLineSetting(val legendLabel: String, @ColorRes val lineColor: Int, @ColorRes val fillColor: Int)
}
