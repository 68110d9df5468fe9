/*
 * Builds a vertical card item in which a LoadingImageView sits inside a MaterialCardView, above a
 * title TextView in its own container. Both are stacked in an inner vertical LinearLayout held by
 * rootLayout. The card view gets a Material Components theme through a ContextThemeWrapper, and
 * rootLayout receives the highlight color through HighlightHelper.
 */
package jp.co.weltalin.android.ads.carousel

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.card.MaterialCardView
import jp.co.weltalin.android.ads.R

@SuppressLint("ViewConstructor")
internal class CarouselCardView(context: Context, @ColorInt highlightColor: Int) : LinearLayout(context) {
	val imageView = LoadingImageView(context)
	val textContainer = LinearLayout(context)
	val titleView = TextView(context)
	val rootLayout: FrameLayout
	val cardView = MaterialCardView(ContextThemeWrapper(context, R.style.Theme_MaterialComponents))

	init {
		orientation = VERTICAL

		rootLayout = FrameLayout(context)
		LinearLayout(context).apply {
			orientation = VERTICAL
			cardView.addView(imageView)
			addView(cardView)
			textContainer.addView(titleView)
			addView(textContainer)
			rootLayout.addView(this)
		}
		addView(rootLayout)
		HighlightHelper.applyHighlight(rootLayout, highlightColor)
	}
}
