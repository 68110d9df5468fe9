/*
 * Replaces the chart library's X-axis grid drawing with alternating background bands under the
 * grid lines. Each axis entry becomes a pixel x position. A band runs from each grid line to the
 * next, with its Paint taken from colorPaintRule for a running band index. Extra bands fill the
 * space before the first line and after the last line, and a grid line is drawn at each entry.
 * Drawing is clipped to the grid rectangle, and the canvas is restored afterwards.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.chart.axis

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 背景色を多色表示するX軸レンダラー
 */
class MultiColorGridXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    private val colorPaintRule: (Int) -> Paint
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    /**
     * Draws nothing unless the axis is enabled and draws grid lines.
     */
    override fun renderGridLines(c: Canvas) {
        if (mXAxis.isEnabled && mXAxis.isDrawGridLinesEnabled) {

            val gridClippingRect = getGridClippingRect()

            val save = c.save()
            c.clipRect(gridClippingRect)

            // Reuses the library's buffer and reallocates it only when the entry count changes; it
            // holds two floats per entry because pointValuesToPixel reads x,y pairs.
            if (mRenderGridLinesBuffer.size != mXAxis.mEntryCount * 2) {
                mRenderGridLinesBuffer = FloatArray(mXAxis.mEntryCount * 2)
            }

            val positions = mRenderGridLinesBuffer

            // 各エントリーの値を偶数・奇数インデックスの両方に詰める
            for (i in 0 until positions.size step 2) {
                positions[i] = mXAxis.mEntries[i / 2]
                positions[i + 1] = mXAxis.mEntries[i / 2]
            }

            // Only the x of each pair is used afterwards, so positions[2k] is the pixel x of entry
            // k.
            mTrans.pointValuesToPixel(positions)
            val colorPath = mRenderGridLinesPath

            colorPath.reset()

            var startIdx = 0

            // 最初の要素より左側に背景色を追加
            val left = mViewPortHandler.contentRect.left
            // Requires at least one axis entry; with none the array is empty and this read fails.
            val firstXPos = positions[0]
            if (left < firstXPos) {
                drawColorBand(c, left, firstXPos, startIdx)
                ++startIdx
            }

            // Example: entries at x 100, 200 and 300 with content left 50 give band 50–100 index
            // 0, 100–200 index 1 and 200–300 index 2; the last grid line is drawn after the loop.
            for (index in 0 until positions.size - 2 step 2) {
                drawGridLine(c, positions[index], positions[index + 1], colorPath)

                // 背景色は、グリッド線から次のグリッド線まで塗布する
                drawColorBand(c, positions[index], positions[index + 2], startIdx++)
            }

            // 最後の要素より右側に背景色を追加
            val lastXPos = positions[positions.size - 2]
            val right = mViewPortHandler.contentRect.right
            if (lastXPos < right) {
                drawColorBand(c, lastXPos, right, startIdx)
            }

            drawGridLine(c, positions[positions.size - 2], positions[positions.size - 1], colorPath)

            c.restoreToCount(save)

        }
    }

    private fun drawColorBand(c: Canvas, xMin: Float, xMax: Float, index: Int) {

        val left = xMin
        val right = xMax
        val top = mViewPortHandler.contentRect.top
        val bottom = mViewPortHandler.contentRect.bottom

        // Each band spans the content rectangle's height, and its Paint comes from colorPaintRule.
        c.drawRect(RectF(left, top, right, bottom), colorPaintRule(index))
    }

}
