package jp.co.weltalin.android.ads.carousel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.ads.sharedlib.util.DpUtil

/**
 * cardSize bounds currentPage: page indices always stay within 0 to cardSize - 1.
 */
internal class CarouselSnapHelper(private val cardSize: Int) : g.w.a.s() {

	/**
	 * Kept across flings, so each fast fling steps from the page chosen by the previous one.
	 */
	private var currentPage = 0

	override fun b(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
		return if (layoutManager.g()) {
			mutableListOf<Int>().apply {
				val out = Rect()
				val lp = targetView.layoutParams as RecyclerView.LayoutParams
				// E(targetView) minus the left margin, P() and 8dp. The result is the first array
				// element, and the second is 0.
				val offset = layoutManager.E(targetView) - lp.leftMargin - layoutManager.P() - DpUtil.dpToPx(targetView.context, 8)
				add(offset)
				add(0)
			}.toIntArray()
		} else {
			super.b(layoutManager, targetView)
		}
	}

	override fun d(layoutManager: RecyclerView.LayoutManager): View? {
		var ret: View? = null
		if (layoutManager is LinearLayoutManager) {
			if (layoutManager.g()) {
				val r = Rect()
				val firstVisibleItemPosition = layoutManager.l1()
				val isLastItem = (layoutManager.m1() == layoutManager.K() - 1)
				// ret stays null when there is no first visible position or when m1() equals K() -
				// 1.
				if (firstVisibleItemPosition != RecyclerView.NO_POSITION && !isLastItem) {
					val child = layoutManager.v(firstVisibleItemPosition)
					// Keeps child when H(child) plus its right margin is positive and at least
					// half of G(child) plus both margins. Otherwise the next position is taken.
					ret = if (layoutManager.H(child) + (child.layoutParams as RecyclerView.LayoutParams).rightMargin >= (layoutManager.G(child) + (child.layoutParams as RecyclerView.LayoutParams).leftMargin + (child.layoutParams as RecyclerView.LayoutParams).rightMargin) / 2 && (layoutManager.H(child) + (child.layoutParams as RecyclerView.LayoutParams).rightMargin) > 0) {
						child
					} else {
						// 現在のchildViewが最後のものでないかを念の為チェック.
						val lmView  = layoutManager.p1(0, layoutManager.A(), true, false);
						// A null view counts as -1, which never equals K() - 1, so the next
						// position is returned.
						if ((lmView?.let { layoutManager.S(it) }
								?: -1) != layoutManager.K() - 1) {
							layoutManager.v(firstVisibleItemPosition + 1)
						} else {
							null
						}
					}
				}
			} else {
				ret = super.d(layoutManager)
			}
		} else {
			ret = super.d(layoutManager)
		}
		return ret
	}

	override fun e(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
		val up = if (layoutManager.g()) velocityX > 0 else velocityY > 0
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
			super.e(layoutManager, velocityX, velocityY)
		}
	}
}
