/*
 * An internal FrameLayout whose onMeasure, while its ratio is zero, leaves all measuring to
 * FrameLayout.
 */
package jp.co.weltalin.android.ads

import android.widget.FrameLayout

internal class YJInBannerSurveyView: FrameLayout {
    protected constructor() : super(null)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val adRatio = 0f
        // The zero check returns early, before the width would be divided by the ratio.
        if (adRatio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = (width / adRatio).toInt()
        setMeasuredDimension(width, height)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
