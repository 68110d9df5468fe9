/*
 * Vertical item layout that stacks a CarouselImageView above a title TextView, both centred
 * horizontally in an inner LinearLayout held by rootLayout. CarouselAdapter's view holder reads
 * these three views to size and style them, and rootLayout receives the palette's highlight color.
 */
package jp.co.weltalin.android.ads.carousel

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

internal class CarouselItemLayout(context: Context, palette: CarouselTheme) : LinearLayout(context) {
	val imageView: CarouselImageView
	val titleView: TextView
	val rootLayout: FrameLayout

	init {
		imageView = CarouselImageView(context)
		titleView = TextView(context)
		rootLayout = FrameLayout(context)
		LinearLayout(context).apply {
			orientation = VERTICAL
			gravity = Gravity.CENTER_HORIZONTAL
			addView(imageView)
			addView(titleView)
			rootLayout.addView(this)
		}
		addView(rootLayout)
		orientation = VERTICAL
		gravity = Gravity.CENTER_HORIZONTAL
		HighlightHelper.applyHighlight(rootLayout, palette.highlightColor)
	}
}
