package jp.co.weltalin.android.finance.presentation.utils.views.banner

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.squareup.picasso.Picasso

import app.banner.listener.BannerTouchListener
import jp.co.weltalin.android.finance.domain.entity.banner.Banner
import jp.co.weltalin.android.finance.domain.entity.banner.BannerLinkedUrl
import jp.co.weltalin.android.finance.domain.entity.banner.BannerPosition

/**
 * A list header banner: shows the banner's image, dims while pressed and hands a click on with the
 * banner's position and link.
 */
class BannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).also {
        it.adjustViewBounds = true
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun bindView(banner: Banner, onClick: (BannerPosition, BannerLinkedUrl) -> Any?) {
        // Screens at DENSITY_XXHIGH or above get the high-resolution image.
        val imageUrl = if (resources.displayMetrics.densityDpi >= DisplayMetrics.DENSITY_XXHIGH) {
            banner.imageUrl.highImageUrl
        } else {
            banner.imageUrl.lowImageUrl
        }
        Picasso.get().load(imageUrl).into(imageView, null)
        setOnTouchListener(BannerTouchListener(this))
        setOnClickListener { onClick(banner.bannerPosition, banner.linkedUrl) }
    }
}
