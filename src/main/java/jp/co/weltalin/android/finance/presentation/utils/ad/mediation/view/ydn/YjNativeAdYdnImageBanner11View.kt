/*
 * Shows an ad as one image. showAdData loads imageStandardUrl with Picasso into imageView and
 * attaches a click listener built from the ad data and this view.
 * AbstractYjNativeAdYdnView.onChanged calls it only for non-null data and fills adIMark, here the
 * layout's adIcon binding, with the i-icon.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ads.click.ydn.ImageBanner11ClickListener
import app.ui.binding.ImageGroupBinding
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

class YjNativeAdYdnImageBanner11View : AbstractYjNativeAdYdnView {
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

    override val binding: ImageGroupBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_yj_native_ad_ydn_image_banner_11,
        this,
        true
    )
    override val adIMark = binding.adIcon

    override fun showAdData(adData: YJNativeAdData) {
        // When imageStandardUrl is null no image request is made, but the click listener is still set.
        adData.imageStandardUrl?.let { imageUrl ->
            Picasso.get()
                .load(imageUrl)
                .into(binding.imageView, null)
        }

        // setOnClickListener replaces any earlier listener, so after repeated data only the latest
        // ad's listener remains on imageView.
        binding.imageView.setOnClickListener(ImageBanner11ClickListener(adData, this))

    }
}
