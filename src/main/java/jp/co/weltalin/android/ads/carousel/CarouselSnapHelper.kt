package jp.co.weltalin.android.ads.carousel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.ads.sharedlib.util.DpUtil

/**
 * cardSize bounds currentPage: page indices always stay within 0 to cardSize - 1.
 */
internal class CarouselSnapHelper(private val cardSize: Int) : PagerSnapHelper() {

	/**
	 * Re-read from the snap view at each fling, so each fast fling steps from the card currently shown.
	 */
	private var currentPage = 0

	override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
		return if (layoutManager.canScrollHorizontally()) {
			mutableListOf<Int>().apply {
				val out = Rect()
				val lp = targetView.layoutParams as RecyclerView.LayoutParams
				// The decorated left minus the left margin, the left padding and 8dp. The result is the first array
				// element, and the second is 0.
				val offset = layoutManager.getDecoratedLeft(targetView) - lp.leftMargin - layoutManager.paddingLeft - DpUtil.dpToPx(targetView.context, 8)
				add(offset)
				add(0)
			}.toIntArray()
		} else {
			super.calculateDistanceToFinalSnap(layoutManager, targetView)
		}
	}

	override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
		var ret: View? = null
		if (layoutManager is LinearLayoutManager) {
			if (layoutManager.canScrollHorizontally()) {
				val r = Rect()
				val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
				val isLastItem = (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1)
				// ret stays null when there is no first visible position or when the last item is
				// completely visible.
				if (firstVisibleItemPosition != RecyclerView.NO_POSITION && !isLastItem) {
					val child = layoutManager.findViewByPosition(firstVisibleItemPosition)!!
					// Keeps child when its decorated right plus its right margin is positive and at least
					// half of its decorated width plus both margins. Otherwise the next position is taken.
					ret = if (layoutManager.getDecoratedRight(child) + (child.layoutParams as RecyclerView.LayoutParams).rightMargin >= (layoutManager.getDecoratedMeasuredWidth(child) + (child.layoutParams as RecyclerView.LayoutParams).leftMargin + (child.layoutParams as RecyclerView.LayoutParams).rightMargin) / 2 && (layoutManager.getDecoratedRight(child) + (child.layoutParams as RecyclerView.LayoutParams).rightMargin) > 0) {
						child
					} else {
						// 現在のchildViewが最後のものでないかを念の為チェック.
						// No completely visible view counts as -1, which never equals itemCount - 1, so
						// the next position is returned.
						if (layoutManager.findFirstCompletelyVisibleItemPosition() != layoutManager.itemCount - 1) {
							layoutManager.findViewByPosition(firstVisibleItemPosition + 1)
						} else {
							null
						}
					}
				}
			} else {
				ret = super.findSnapView(layoutManager)
			}
		} else {
			ret = super.findSnapView(layoutManager)
		}
		return ret
	}

	override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
		val snapView = findSnapView(layoutManager)
		if (snapView != null) {
			currentPage = Math.min(layoutManager.getPosition(snapView), cardSize - 1)
		}
		val up = if (layoutManager.canScrollHorizontally()) velocityX > 0 else velocityY > 0
		// Speed is always read from velocityX, even when direction comes from velocityY.
		val spd = Math.abs(velocityX)
		// For example, with currentPage 3 and cardSize 5, a forward speed of 12000 gives min(5, 4)
		// = 4.
		return if (spd > 10000) {
			currentPage = if (up) Math.min(currentPage + 2, cardSize - 1) else Math.max(currentPage - 2, 0)
			currentPage
		} else if (spd > 2000) {
			currentPage = if (up) Math.min(currentPage + 1, cardSize - 1) else Math.max(currentPage - 1, 0)
			currentPage
		} else {
			super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
		}
	}
}
