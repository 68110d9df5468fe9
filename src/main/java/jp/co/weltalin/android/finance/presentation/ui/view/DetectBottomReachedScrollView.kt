/*
 * A NestedScrollView that calls a listener on every scroll change that brings the viewport's
 * bottom within 10 pixels of its first child's bottom. The listener is optional, and scroll
 * changes are ignored until it is set.
 */
package jp.co.weltalin.android.finance.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

class DetectBottomReachedScrollView : NestedScrollView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    interface OnDetectBottomReachedListener {
        fun onBottomReached()
    }

    lateinit var onDetectBottomReachedListener: OnDetectBottomReachedListener

    public override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)

        if (!this::onDetectBottomReachedListener.isInitialized) {
            return
        }

        val view = getChildAt(0) ?: return
        // height + y is the viewport's bottom in child coordinates. For example, a 1000 px view
        // scrolled to y 1990 over a 3000 px child gives 2990 >= 2990, so the listener fires, and
        // it fires again on each further scroll near the bottom.
        if (height + y >= view.height - 10) {
            onDetectBottomReachedListener.onBottomReached()
        }
    }

    companion object
}
