package jp.co.weltalin.android.ads.carousel

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

internal class CarouselSnapHelper2 : LinearSnapHelper() {

    /**
     * Position of the last snapped view. Fast flings step from here rather than from the current
     * layout.
     */
    private var currentPosition = 0

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val view = super.findSnapView(layoutManager)
        if (view != null) {
            currentPosition = layoutManager.getPosition(view)
        }
        return view
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val forwardDirection = if (layoutManager.canScrollHorizontally()) {
            velocityX > 0
        } else {
            velocityY > 0
        }
        val absVelocityX = Math.abs(velocityX)
        // The step size depends only on horizontal speed, even on a vertical layout. For example,
        // from position 3 going forward, velocityX 12000 targets 5, 3000 targets 4, and 1500 uses
        // the default. The result is not bounded above, so it can be past the last item.
        when {
            absVelocityX > 10000 -> {
                currentPosition = if (forwardDirection) {
                    currentPosition + 2
                } else {
                    (currentPosition - 2).coerceAtLeast(0)
                }
                return currentPosition
            }
            absVelocityX > 2000 -> {
                currentPosition = if (forwardDirection) {
                    currentPosition + 1
                } else {
                    (currentPosition - 1).coerceAtLeast(0)
                }
                return currentPosition
            }
        }
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
    }

    companion object
}
