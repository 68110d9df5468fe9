/*
 * Formats axis labels for the retention chart. For the X axis, it finds the IndexedXLabel whose
 * index equals the truncated axis value, reads its label as a yyyyMMdd date and prints it as
 * MM/dd. For the Y axis, it picks a yen unit from the axis maximum, divides the value by that
 * unit, rounds it to two significant digits and groups it with commas. CommonLabelFormatter gets
 * the live data's current list only once, at construction, while formatXAxisLabel reads the live
 * value on every call.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list

import android.content.Context
import androidx.lifecycle.LiveData
import com.github.mikephil.charting.components.YAxis as ChartYAxis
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

class RetentionValueFormatter(
    private val context: Context,
    private val indexedXLabelsLiveData: LiveData<List<IndexedXLabel>>
) : CommonLabelFormatter(indexedXLabelsLiveData.value.orEmpty()) {

    override fun formatXAxisLabel(value: Float, axis: XAxis): String {
        // Returns an empty string when the list is null or no label has this index; for example, a
        // value of 3.7 matches index 3.
        return indexedXLabelsLiveData.value
                ?.find { it.index == value.toInt() }
                ?.let { indexedXLabel ->
                    val date = LocalDate.parse(indexedXLabel.chartXLabel, compactDateFormat)
                    labelDateFormat.format(date)
                }.orEmpty()
    }

    /**
     * 軸の最大値に応じて単位を切り替えて表示する.
     */
    override fun formatYAxisLabel(value: Float, axis: YAxis): String {
        // Example: with an axis max of 500,000, the value 123,456 gives "120,000" with yen. With a
        // max of 5,000,000, the value 2,345,678 becomes 2,345.678, then "2,300" with yen_thousand.
        return when {
            (axis as ChartYAxis).mAxisMaximum < 1000000F -> {
                context.getString(R.string.yen, valueFormat.format(roundToSignificant(value)))
            }
            (axis as ChartYAxis).mAxisMaximum < 1000000000F -> {
                context.getString(R.string.yen_thousand, valueFormat.format(roundToSignificant(value / 1000F)))
            }
            else -> {
                // Example: with an axis max of 2,000,000,000, the value 1,500,000,000 becomes 15
                // and prints "15".
                context.getString(R.string.yen_hundreds_of_million, valueFormat.format(roundToSignificant(value / 100000000F)))
            }
        }
    }

    /**
     * 有効数字2桁に数字を丸める.
     */
    private fun roundToSignificant(value: Float): BigDecimal {
        // log10 of zero is negative infinity, so zero returns early.
        if (value == 0F) {
            return BigDecimal.ZERO
        }
        // Exponent of the leading digit, for example 4 for 12,345.
        val firstSignificanceIndex = floor(log10(value.toDouble())).toInt()
        // A negative scale rounds left of the decimal point: 12,345 gets scale -3 and becomes
        // 1.2E+4, that is 12,000.
        val scale = (firstSignificanceIndex - 1) * DIRECTIONS_TO_REVERSE_SIGN

        // Building from the Float's string keeps its printed digits rather than its full binary
        // expansion.
        return BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP)
    }

    companion object {
        private const val DIRECTIONS_TO_REVERSE_SIGN = -1
        private val compactDateFormat = DateTimeFormatter.ofPattern("yyyyMMdd")
        private val labelDateFormat = DateTimeFormatter.ofPattern("MM/dd")
        private val valueFormat = DecimalFormat("###,###")
    }
}
