/*
 * Reveals targetView around an animation. A GONE view turns INVISIBLE and unclickable at the
 * start, so it takes layout space while animating. It becomes VISIBLE and clickable at the end.
 */
package jp.co.weltalin.android.ads.carousel

import android.view.View
import android.view.animation.Animation

class VisibleAnimationListener : Animation.AnimationListener {
	override fun onAnimationStart(animation: Animation) {
		if (targetView.visibility == View.GONE) {
			targetView.visibility = View.INVISIBLE
			targetView.isClickable = false
		}
	}

	override fun onAnimationEnd(animation: Animation) {
		targetView.visibility = View.VISIBLE
		targetView.isClickable = true
	}

	override fun onAnimationRepeat(animation: Animation) {}
	lateinit var targetView: CarouselFrame
}
