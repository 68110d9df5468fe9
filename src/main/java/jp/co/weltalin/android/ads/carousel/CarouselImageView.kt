/*
 * Image view for carousel items that shows a loaded bitmap, or on failure a placeholder drawable
 * chosen by the palette's darkIcon flag, and fades either one in over 100 ms. Results arrive
 * through loadCallback. It forwards requestId and the URL to listener and then clears loading.
 * Setting any bitmap or drawable marks the view as loaded.
 */
package jp.co.weltalin.android.ads.carousel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import jp.co.weltalin.android.ads.R

internal class CarouselImageView(context: Context) : AppCompatImageView(context) {
	interface OnImageLoadedListener {
		fun onImageResult(id: Int, url: String?, bmp: Bitmap?)
	}

	private var loading = false
	private var requestId = 0
	private var palette: CarouselTheme? = null
	var listener: OnImageLoadedListener? = null

	/**
	 * ロードが完了すると、これが呼ばれる。
	 * さらなる通知が必要な場合は、ここから行うこと。
	 */
	private val loadCallback: BitmapLoaderTask.ImageLoadListener = object : BitmapLoaderTask.ImageLoadListener {

		override fun onImageLoaded(url: String?, bitmap: Bitmap?) {
			if (bitmap != null) {
				scaleType = ImageView.ScaleType.FIT_CENTER
				setImageBitmap(bitmap)
			}
			// The listener is called even when bitmap is null, with the URL still passed on.
			listener?.onImageResult(requestId, url, bitmap)
			loading = false
		}

		override fun onImageLoadFailed() {
			palette?.let {
				val drawable = if (it.darkIcon) {
					ResourcesCompat.getDrawable(resources, R.drawable.yjadsdk_noimage_96_96_repeat_dark, null)
				} else {
					ResourcesCompat.getDrawable(resources, R.drawable.yjadsdk_noimage_96_96_repeat, null)
				}
				// FIT_XY stretches the placeholder to fill the view, while a real image uses
				// FIT_CENTER.
				scaleType = ImageView.ScaleType.FIT_XY
				drawable?.let { d ->
					setImageDrawable(d)
				}
			}
			listener?.onImageResult(requestId, null, null)
			loading = false
			// Resetting loaded after setImageDrawable has set it to true means a placeholder never
			// counts as loaded.
			loaded = false
		}
	}

	/**
	 * 読み込み完了しているかどうかを返す。
	 * これは非常に単純な方法で、シンプルに画像がセットされたことを持って読み込み完了とするだけ。
	 */
	var loaded = false

	override fun setImageBitmap(bm: Bitmap) {
		super.setImageBitmap(bm)
		loaded = true
		AlphaAnimation(0.0f, 1.0f).apply {
			duration = 100
		}.also {
			startAnimation(it)
		}
	}

	override fun setImageDrawable(drawable: Drawable?) {
		super.setImageDrawable(drawable)
		loaded = true
		AlphaAnimation(0.0f, 1.0f).apply {
			duration = 100
		}.also {
			startAnimation(it)
		}
	}
}
