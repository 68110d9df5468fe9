package jp.co.weltalin.android.finance.presentation.utils.views.chart.linechart

import i.c.a.a.e.b
import i.c.a.a.g.b.f_2

/**
 * The renderer closes this fill against relatedDataSet's line instead of a fixed level.
 */
class RelatedDataSetFillFormatter(val relatedDataSet: f_2) : b()
