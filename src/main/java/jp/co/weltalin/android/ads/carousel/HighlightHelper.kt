package jp.co.weltalin.android.ads.carousel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

/**
 * Gives a carousel card its touch highlight: the highlight color over the view while pressed.
 */
internal object HighlightHelper {
	fun applyHighlight(view: View, color: Int) {
		val states = StateListDrawable()
		states.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(color))
		states.addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
		view.foreground = states
	}
}
