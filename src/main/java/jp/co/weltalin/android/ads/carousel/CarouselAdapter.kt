/*
 * RecyclerView adapter for carousel items. onCreateViewHolder derives a scale factor from the
 * parent's width against a 320-pixel base, then builds a CarouselItemLayout wrapped in a
 * CarouselViewHolder. The holder's init sizes and styles the card, image border and title from
 * that scale and from palette. palette is lateinit and must be set before the first holder is
 * created, because both the layout and the holder read it. Clicks on a holder's container go to
 * CarouselHolderClickListener with this adapter and that holder.
 */
package jp.co.weltalin.android.ads.carousel

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.carousel.CarouselHolderClickListener

class CarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	lateinit var palette: CarouselTheme

	/** What a carousel view is told about its adapter's items. */
	interface Listener
	private var scale = 0.0f

	override fun getItemCount(): Int {
		throw NullPointerException()
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val h = holder as CarouselViewHolder
		h.imageView.loaded = false
		throw NullPointerException()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// A 480-pixel-wide parent gives 1.5; a parent not yet laid out has width 0, which makes
		// every scaled size 0.
		scale = parent.width / 320.0f
		val v = CarouselItemLayout(parent.context, palette)
		val h = CarouselViewHolder(v)
		h.container.setOnClickListener(CarouselHolderClickListener(this, h))
		return h
	}

	override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
		val h = holder as CarouselViewHolder
		throw NullPointerException()
	}

	override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
		val h = holder as CarouselViewHolder
		throw NullPointerException()
	}

	/**
	 * Reads scale during construction, so it uses the value set just before it in
	 * onCreateViewHolder.
	 */
	internal inner class CarouselViewHolder(v: CarouselItemLayout) : RecyclerView.ViewHolder(v) {
		val imageView: CarouselImageView
		@SuppressLint("WrongConstant")
		val titleView: TextView
		val container: FrameLayout

		init {
			val layout = v.rootLayout
			layout.setBackgroundColor(palette.backgroundColor)
			// At scale 1.5 the card is ceil(349.5) = 350 by ceil(235.5) = 236 pixels.
			layout.layoutParams = LinearLayout.LayoutParams(
					scaleDimen(this@CarouselAdapter, 233, scale), scaleDimen(this@CarouselAdapter, 157, scale)
			)
			container = layout
			val imageView = v.imageView
			val params = LinearLayout.LayoutParams(
					scaleDimen(this@CarouselAdapter, 233, scale), scaleDimen(this@CarouselAdapter, 131, scale)
			)
			// The bottom margin is the scaled 6 plus half of what scaling added to 12: at scale 2
			// that is 12 + 12/2 = 18, and at scale 1 it is 6.
			val h = scaleDimen(this@CarouselAdapter, 12, scale)
			val bottomMargin = h - 12
			var div = scaleDimen(this@CarouselAdapter, 6, scale)
			params.setMargins(0, 0, 0, div + bottomMargin / 2)
			imageView.layoutParams = params
			imageView.scaleType = ImageView.ScaleType.FIT_CENTER
			this.imageView = imageView
			val textView = v.titleView
			// The one-pixel padding keeps the bitmap off the border stroke that the
			// GradientDrawable background draws.
			this.imageView.setPadding(1, 1, 1, 1)
			val drawable = GradientDrawable()
			drawable.setStroke(scaleDimen(this@CarouselAdapter, 1, scale), palette.borderColor)
			this.imageView.background = drawable
			// The title keeps a fixed 213-pixel width and a 12-pixel font, and is enlarged by
			// scaleX and scaleY below rather than resized.
			textView.layoutParams = LinearLayout.LayoutParams(
					213,
					LinearLayout.LayoutParams.WRAP_CONTENT
			)
			textView.setLineSpacing(12f, 0f)
			textView.setTextSize(
					TypedValue.COMPLEX_UNIT_PX, 12f.toFloat()
			)
			textView.typeface = Typeface.SANS_SERIF
			textView.setBackgroundColor(palette.backgroundColor)
			textView.setTextColor(palette.titleColor)
			textView.maxLines = 1
			textView.scaleX = scale
			textView.scaleY = scale
			titleView = textView
		}
	}

	interface CarouselCallback

	companion object {
		private fun scaleDimen(adapter: CarouselAdapter, `val`: Int, scale: Float): Int {
			// Rounding up keeps fractional sizes from shrinking: 131 × 1.5 = 196.5 becomes 197.
			return Math.ceil((`val` * scale).toDouble()).toInt()
		}
	}
}
