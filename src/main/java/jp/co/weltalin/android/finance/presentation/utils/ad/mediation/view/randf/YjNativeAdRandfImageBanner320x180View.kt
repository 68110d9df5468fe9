/*
 * Shows an ad as one image. showAdData loads imageStandardUrl with Picasso into the icon view and
 * attaches a click listener built from the ad data and this view.
 * AbstractYjNativeAdYdnView.onChanged calls showAdData only for non-null data, then puts the
 * i-icon into header, the adIMark this view exposes.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.randf

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ads.click.randf.RandfImageBanner320x180ClickListener
import app.ui.binding.ImageTitleBinding
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.AbstractYjNativeAdYdnView

class YjNativeAdRandfImageBanner320x180View : AbstractYjNativeAdYdnView {
    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }

    constructor(context: Context) : this(context, null, DEFAULT_VALUE)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        DEFAULT_VALUE
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflated and attached to this view during construction, so the layout is a child before
     * showAdData can run. adIMark reads from binding, so it has to stay declared after it.
     */
    override val binding: ImageTitleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_yj_native_ad_randf_image_banner_320x180,
        this,
        true
    )
    override val adIMark = binding.header

    override fun showAdData(adData: YJNativeAdData) {
        // When imageStandardUrl is null no image request is made, but the click listener below is still
        // attached.
        adData.imageStandardUrl?.let { imageUrl ->
            Picasso.get()
                .load(imageUrl)
                .into(binding.icon, null)
        }

        binding.icon.setOnClickListener(RandfImageBanner320x180ClickListener(adData, this))

    }
}
