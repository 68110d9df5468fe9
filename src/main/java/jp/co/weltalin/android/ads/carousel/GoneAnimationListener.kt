/*
 * Sets targetView to GONE when an animation ends; targetView is lateinit and must be assigned
 * before the animation finishes.
 */
package jp.co.weltalin.android.ads.carousel

import android.view.View
import android.view.animation.Animation

class GoneAnimationListener : Animation.AnimationListener {
	override fun onAnimationStart(animation: Animation) {}
	override fun onAnimationEnd(animation: Animation) {
		targetView.visibility = View.GONE
	}

	override fun onAnimationRepeat(animation: Animation) {}
	lateinit var targetView: CarouselFrame
}
