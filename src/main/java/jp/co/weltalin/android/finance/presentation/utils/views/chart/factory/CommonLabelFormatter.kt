/*
 * Sends X-axis labels to formatXAxisLabel and Y-axis labels to formatYAxisLabel. Any other axis,
 * or a null one, falls back to getFormattedValue. Subclasses receive the indexedXLabels list given
 * at construction.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X軸・Y軸それぞれのラベル整形を共通化したValueFormatter
 */
abstract class CommonLabelFormatter : ValueFormatter {

    constructor(indexedXLabels: List<IndexedXLabel>) : super() {
        this.indexedXLabels = indexedXLabels
    }

    protected val indexedXLabels: List<IndexedXLabel>

    protected abstract fun formatXAxisLabel(value: Float, axis: XAxis): String

    protected abstract fun formatYAxisLabel(value: Float, axis: YAxis): String

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return when (axis) {
            is XAxis -> formatXAxisLabel(value, axis)
            is YAxis -> formatYAxisLabel(value, axis)
            else -> getFormattedValue(value)
        }
    }

}
