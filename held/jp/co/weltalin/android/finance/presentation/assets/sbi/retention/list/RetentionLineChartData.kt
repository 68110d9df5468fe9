/*
 * Holds one line series for a line chart: its indexed points, legend label, line and optional fill
 * colours and marker objects, with the line width fixed at 1.0.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list

import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.IMarkerViewable
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.ISimpleLineChartData
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.IndexedXLabel

internal data class RetentionLineChartData(
    override val values: List<Pair<IndexedXLabel, Float>>,
    override val legendLabel: String,
    override val lineColor: Int,
    override val fillColor: Int?,
    override val markerObjects: List<*>
) : ISimpleLineChartData, IMarkerViewable {
    /**
     * The same value for every instance, because it is not a constructor argument.
     */
    override val lineWidth: Float
        get() = 1.0f
}
