/*
 * Builds axis labels for the fund retention line chart. X labels turn a chart index into an MM/dd
 * date found in the LiveData's label list. Y labels pick a yen unit from the axis maximum, round
 * to two significant digits and add comma grouping. The superclass gets one snapshot of the list
 * at construction (empty if null), while formatXAxisLabel reads the LiveData's current value on
 * every call.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.content.Context

import androidx.lifecycle.LiveData

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.CommonLabelFormatter
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.IndexedXLabel

import kotlin.math.floor
import kotlin.math.log10

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class FundRetentionValueFormatter(
    private val context: Context,
    private val indexedXLabelsLiveData: LiveData<List<IndexedXLabel>>
) : CommonLabelFormatter(indexedXLabelsLiveData.value ?: emptyList()) {
    /**
     * The pattern has no fraction digits, so a rounded result below 10 that still has a decimal is
     * rounded again here; for example 1.5 prints as 2.
     */
    private val decimalFormat = DecimalFormat("###,###")
    /**
     * Both thresholds are compared with the axis maximum, never with the label value.
     */
    private val lowerThreshold = 1_000_000f
    private val upperThreshold = 1_000_000_000f
    /**
     * chartXLabel must be in this form; LocalDate.parse throws on any other text.
     */
    private val yyyyMMddFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    private val monthDayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd")

    // X axis label: the label's date at this index, shown as MM/dd
    override fun formatXAxisLabel(f: Float, axis: XAxis): String {
        // toInt() truncates, so 2.9 matches index 2. A null list or no match gives an empty label.
        return indexedXLabelsLiveData.value?.find {
            it.index == f.toInt()
        }?.let {
            LocalDate.parse(it.chartXLabel, yyyyMMddFormatter).format(monthDayFormatter)
        } ?: ""
    }

    // Y axis label: the unit is chosen by the axis range
    override fun formatYAxisLabel(f: Float, yAxis: YAxis): String {
        val axis = yAxis
        // Example: axisMaximum 5,000,000 selects thousand yen; f = 1,234,567 becomes 1234.567,
        // rounds to 1.2E+3 and prints as "1,200".
        return when {
            // The unit is picked from axis.axisMaximum rather than from the value, so every label on one
            // axis shares a unit.
            axis.axisMaximum < lowerThreshold -> {
                val roundedResult = roundValue(f)
                context.getString(R.string.asset_line_chart_unit_yen, decimalFormat.format(roundedResult))
            }
            axis.axisMaximum < upperThreshold -> {
                val roundedResult = roundValue(f / 1_000f)
                context.getString(R.string.asset_line_chart_unit_thousand_yen, decimalFormat.format(roundedResult))
            }
            else -> {
                val roundedResult = roundValue(f / 100_000_000f)
                context.getString(R.string.asset_line_chart_unit_hundred_million_yen, decimalFormat.format(roundedResult))
            }
        }
    }

    // Rounds to two significant digits.
    private fun roundValue(value: Float): BigDecimal {
        // Zero returns early because log10(0) is negative infinity.
        if (value == 0f) return BigDecimal.ZERO

        // Scale is 1 minus the decimal exponent: 1234.567 gives -2, while 0.5 gives 2 (0.50). A
        // negative value makes log10 NaN, whose toInt() is 0, so its scale is 1.
        val order = (floor(log10(value.toDouble())).toInt() - 1) * -1
        // Building from value.toString() rounds the digits that Float prints rather than its exact
        // binary value.
        return BigDecimal(value.toString()).setScale(order, RoundingMode.HALF_UP)
    }
}
