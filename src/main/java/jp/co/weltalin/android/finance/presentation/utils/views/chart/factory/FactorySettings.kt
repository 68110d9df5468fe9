/*
 * Holds the shared text colours, chart margins and background-band paint rule that the line chart
 * factories apply.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.factory

import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

internal object FactorySettings {
    object Chart {
        object Common {
            val primaryTextColor = Color.parseColor("#FF333333")
            val secondaryTextColor = Color.parseColor("#8A000000")
            val chartMargins = RectF(25.0f, 10.0f, 15.0f, 20.0f)
        }
    }

    object Axis {
        object MultiColorGrid {
            val gridColor = Color.parseColor("#26D8D8D8")

            // 偶数インデックスは白、奇数インデックスはグリッド色で塗る
            val BACKGROUND_COLOR_PAINT_RULE =
                { index: Int -> if (index % 2 == 0) Paint().apply { color = Color.WHITE } else Paint().apply { color = gridColor } }
        }
    }
}
