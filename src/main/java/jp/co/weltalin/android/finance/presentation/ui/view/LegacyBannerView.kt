/*
 * Shows one banner image, loaded by Picasso into the inflated layout's image view, and picks the
 * high- or low-resolution URL by screen density. bindBanner starts the load. The Picasso callback
 * then either hides the image on failure, or shows it, adds press-state dimming and attaches the
 * click handler when the DTO has a linked URL. Child views are looked up through a per-instance id
 * cache.
 */
package jp.co.weltalin.android.finance.presentation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.IdRes

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.banner.BannerDto

/**
 * バナー表示用のビュー
 *
 * [home_yfin_banner.xml]を使います。
 *
 */
class LegacyBannerView : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.home_yfin_banner, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.home_yfin_banner, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.home_yfin_banner, this)
    }

    /**
     * バナーをバインドします。
     *
     * @param bannerDto バナーDTO
     * @param onItemClickBanner バナークリック時のイベント
     */
    fun bindBanner(bannerDto: BannerDto, onItemClickBanner: () -> Unit) {
        // 画像URLの取得
        val densityDpi = resources.displayMetrics.densityDpi
        // Screens at or above xxhdpi (480 dpi) get the high-resolution URL, so a 420 dpi screen
        // gets the low one.
        val imageUrl = if (densityDpi >= DisplayMetrics.DENSITY_XXHIGH) {
            bannerDto.highImageUrl
        } else {
            bannerDto.lowImageUrl
        }
        // With an empty or null URL nothing is loaded, and the image keeps whatever visibility and
        // listeners it already has.
        if (TextUtils.isEmpty(imageUrl)) {
            return
        }

        // 画像設定
        Picasso.get().load(imageUrl).into(
            findViewCached<ImageView>(R.id.imageViewLegacyBanner),
            object : Callback {
                // GONE removes the failed banner from the layout rather than leaving an empty
                // area.
                override fun onError(e: Exception?) {
                    (findViewCached<ImageView>(R.id.imageViewLegacyBanner))?.let {
                        // 画像がエラーの場合は非表示にする
                        it.visibility = View.GONE
                    }
                }

                @SuppressLint("ClickableViewAccessibility")
                override fun onSuccess() {
                    (findViewCached<ImageView>(R.id.imageViewLegacyBanner))?.let {
                        // Visibility is set explicitly because an earlier failed bind on the same
                        // view may have left it GONE.
                        it.visibility = View.VISIBLE

                        // タッチリスナー設定
                        it.setOnTouchListener { _, event ->
                            // 押下中は半透明にする
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> it.alpha = 0.5f
                                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> it.alpha = 1f
                            }
                            // Returning false leaves the event unconsumed, so the click listener
                            // set below still receives the tap.
                            false
                        }

                        // 画像クリック
                        if (!TextUtils.isEmpty(bannerDto.linkedUrl)) {
                            // The linked URL is only checked here and is not passed to the lambda.
                            it.setOnClickListener { onItemClickBanner() }
                        }
                    }
                }
            }
        )
    }

    /**
     * Maps view ids to views already found. Only successful lookups are stored, so a missing id is
     * searched again on each call.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * [findViewById]をキャッシュしつつ実行します。
     *
     * @param id
     * @param <T> ViewのSubclass
     * @return id に渡したIDと一致するID属性を持つViewがある場合、そのView。もしくは null
     */
    private fun <T : View?> findViewCached(@IdRes id: Int): T? {
        var view: View? = viewCache[id]
        if (view == null) {
            view = findViewById(id)

            if (view == null) {
                return null
            } else {
                viewCache[id] = view
            }
        }
        // The cast is unchecked, so if the caller's type does not match the cached view, the
        // ClassCastException appears where the result is used.
        return view as T
    }
}
