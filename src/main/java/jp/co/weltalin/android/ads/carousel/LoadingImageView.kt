/*
 * Image view that downloads its own picture. load starts a BitmapLoaderTask on the thread pool,
 * sized from the view's current layout params, and ignores calls while a load is running.
 * loadCallback shows the bitmap. On failure it shows a placeholder decoded from resources, chosen
 * by the palette's isDarkIIcon flag. It then reports requestId to the listener and clears loading.
 */
package jp.co.weltalin.android.ads.carousel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import jp.co.weltalin.android.ads.R
import jp.co.weltalin.android.ads.YJAuctionCarouselColorPalette

internal class LoadingImageView(context: Context) : ImageView(context) {
	interface ImageResultListener {
		fun onImageResult(id: Int, url: String?, bmp: Bitmap?)
	}

	private var loading = false
	private var requestId = 0
	private var palette: YJAuctionCarouselColorPalette? = null
	private var listener: ImageResultListener? = null

	fun load(url: String, id: Int, palette: YJAuctionCarouselColorPalette?, listener: ImageResultListener?) {
		// A call made while a load is running is dropped, not queued, so its id and listener are
		// never reported.
		if (loading) {
			return
		}
		loading = true
		requestId = id
		this.palette = palette
		this.listener = listener
		BitmapLoaderTask().apply {
			callback = loadCallback
			// layoutParams must already be set, because its width and height become the task's
			// decode target.
			width = layoutParams.width
			height = layoutParams.height
			executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url)
		}
	}

	/**
	 * ロードが完了すると、これが呼ばれる。
	 * さらなる通知が必要な場合は、ここから行うこと。
	 */
	private val loadCallback: BitmapLoaderTask.ImageLoadListener = object : BitmapLoaderTask.ImageLoadListener {

		override fun onImageLoaded(url: String?, bitmap: Bitmap?) {
			if (bitmap != null) {
				setImageBitmap(bitmap)
			}
			listener?.onImageResult(requestId, url, bitmap)
			loading = false
		}

		override fun onImageLoadFailed() {
			// With no palette, no placeholder is shown and only the listener is notified.
			palette?.run {
				val bmp = if (isDarkIIcon) {
					BitmapFactory.decodeResource(resources, R.drawable.yjadsdk_noimage_180_180_dark)
				} else {
					BitmapFactory.decodeResource(resources, R.drawable.yjadsdk_noimage_180_180)
				}
				if (bmp != null) {
					setImageBitmap(bmp)
				}
			}
			listener?.onImageResult(requestId, null, null)
			loading = false
			// Resetting loaded after setImageBitmap has set it to true means a placeholder never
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
		AlphaAnimation(0.0F, 1.0F).apply {
			duration = 100
		}.also {
			startAnimation(it)
		}
	}
}
