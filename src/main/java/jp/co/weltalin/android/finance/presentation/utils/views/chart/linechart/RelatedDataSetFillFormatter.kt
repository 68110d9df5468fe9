/*
 * Holds a second line data set so the chart renderer can fill the area between it and this set.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.linechart

import com.github.mikephil.charting.formatter.DefaultFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class RelatedDataSetFillFormatter(val relatedDataSet: ILineDataSet) : DefaultFillFormatter()
