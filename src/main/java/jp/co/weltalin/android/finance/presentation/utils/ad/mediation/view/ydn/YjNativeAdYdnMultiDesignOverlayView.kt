/*
 * Adds a background overlay image to multi-design ad views after the parent class has rendered
 * them. It skips the overlay when that render added no children or when the ad maps to the
 * YdnImage001 design code.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.DesignCodeType

class YjNativeAdYdnMultiDesignOverlayView : YjNativeAdYdnMultiDesignView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun renderAd(nativeAd: YJNativeAdData) {
        // The parent render runs first so the child count checked below reflects what it added.
        super.renderAd(nativeAd)

        if (childCount == 0) return
        // For any other design code, the overlay is inflated with this as parent but not attached,
        // then inserted at index 0 so it is drawn first.
        if (YFinTopActivity.toDesignCodeType(nativeAd) == DesignCodeType.YdnImage001) return

        // The overlay goes behind the rendered ad content
        addView(LayoutInflater.from(context).inflate(R.layout.ad_overlay_image_view, this, false), 0)
    }
}
