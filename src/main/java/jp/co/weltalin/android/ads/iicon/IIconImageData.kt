package jp.co.weltalin.android.ads.iicon

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * The "i" (information) mark of the ad label: [largeIcon] for light themes (gray mark),
 * [smallIcon] for dark themes (white mark). Both are drawn once, [SIZE] px square.
 */
internal class IIconImageData {
    val largeIcon: Bitmap = draw(Color.rgb(0x66, 0x66, 0x66))
    val smallIcon: Bitmap = draw(Color.WHITE)

    private fun draw(color: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            style = Paint.Style.STROKE
            strokeWidth = SIZE / 12f
        }
        val center = SIZE / 2f
        canvas.drawCircle(center, center, center - paint.strokeWidth, paint)
        paint.style = Paint.Style.FILL
        canvas.drawCircle(center, SIZE * 0.3f, SIZE / 14f, paint)
        canvas.drawRect(center - SIZE / 18f, SIZE * 0.42f, center + SIZE / 18f, SIZE * 0.75f, paint)
        return bitmap
    }

    companion object {
        private const val SIZE = 48
    }
}
