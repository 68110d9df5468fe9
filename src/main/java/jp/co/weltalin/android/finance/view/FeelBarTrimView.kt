/*
 * Draws a white mask over the view's whole area, then cuts a rounded rectangle with a 45-pixel
 * corner radius out of it. Only the four corners outside that curve stay white, so the view rounds
 * off whatever lies beneath it.
 */
package jp.co.weltalin.android.finance.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class FeelBarTrimView(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val fillPaint = Paint()
        val clearPaint = Paint()
        val radius = 45.0f

        val rect = RectF(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )

        // The hardware layer gives the view an offscreen buffer, so the CLEAR mode below erases to
        // transparent instead of to black.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // 全面を白で塗りつぶしてから角丸部分をくり抜き、角の外側だけを白で残す
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = Color.WHITE
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRect(rect, fillPaint)
        canvas.drawRoundRect(rect, radius, radius, clearPaint)
    }
}
