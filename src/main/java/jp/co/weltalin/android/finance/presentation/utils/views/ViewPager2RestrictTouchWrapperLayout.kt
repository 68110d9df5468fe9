/*
 * Stops an enclosing ViewPager2 from paging on vertical or small horizontal drags inside this
 * layout. For each intercepted touch it finds the nearest ViewPager2 ancestor, disables that
 * pager's input at ACTION_DOWN and records the point. On each ACTION_MOVE it enables input again
 * only when the weighted horizontal movement passes the touch slop and beats the weighted vertical
 * movement. Other actions leave the last setting, and the interception result is whatever
 * FrameLayout decides.
 */
package jp.co.weltalin.android.finance.presentation.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * [ViewPager2]内に配置されるViewへの上下スワイプや小さな横スワイプで
 * [ViewPager2]のページ切り替えが起きないようWrapperする機能
 */
class ViewPager2RestrictTouchWrapperLayout: FrameLayout {

    /**
     * Both constructors set this from the scaled system touch slop, in pixels.
     */
    private var touchSlop: Int = 0
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Returns null when no ancestor is a ViewPager2, and the touch handling then does nothing.
     */
    private fun getParentViewPager(): ViewPager2? {
        var view = parent as? View
        while (view != null && view !is ViewPager2) {
            view = view.parent as? View
        }
        return view as? ViewPager2
    }

    /**
     * タッチ開始時に親[ViewPager2]の入力を無効化し、
     * 移動量から横スワイプと判定した場合のみ入力を有効にする
     *
     * @see ViewPager2.isUserInputEnabled
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        getParentViewPager()?.also { viewPager ->
            if (e.action == MotionEvent.ACTION_DOWN) {
                downX = e.x
                downY = e.y
                viewPager.isUserInputEnabled = false
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dX = e.x - downX
                val dY = e.y - downY
                // Example: slop 24, dX 100, dY 20 give 30 against 20, so paging is enabled; dX 60
                // gives 18, under the slop, so paging stays off.
                val scaleX = WIDTH_DIRECTION_SCALE * abs(dX)
                val scaleY = HEIGHT_DIRECTION_SCALE * abs(dY)
                if (scaleX > touchSlop) {
                    viewPager.isUserInputEnabled = scaleX > scaleY
                } else {
                    viewPager.isUserInputEnabled = false
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    companion object {
        // 横スワイプ判定に使う移動量の係数
        private const val WIDTH_DIRECTION_SCALE = 0.3f
        private const val HEIGHT_DIRECTION_SCALE = 1.0f
    }

}
