/*
 * A ListView that measures itself at the full height of all its rows, so it never needs to scroll
 * internally inside a scrolling parent.
 */
package jp.co.weltalin.android.finance.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * 非スクロール用にしたリストビュー.
 */
class YFinNonScrollListView : ListView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 高さ測定時calculation
        val measureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        // MAX_VALUE shr 2 fits within MeasureSpec's 30-bit size field. AT_MOST lets ListView add
        // up the height of every row.
        super.onMeasure(widthMeasureSpec, measureSpec)
        // The measured height is written into layoutParams so that later layout passes keep it.
        layoutParams.height = measuredHeight
    }
}
