/*
 * Shows an ad as a single icon image. showAdData loads imageStandardUrl with Picasso into iconView
 * and attaches a click listener built from the ad data and this view.
 * AbstractYjNativeAdYdnView.onChanged runs it only for non-null data and then adds the i-icon.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ads.click.ydn.ImageBanner65ClickListener
import app.ui.binding.IconBinding2
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

class YjNativeAdYdnImageBanner65View : AbstractYjNativeAdYdnView {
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

    override val binding: IconBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_yj_native_ad_ydn_image_banner_65,
        this,
        true
    )

    /**
     * header is this layout's AdRightIconBinding; onChanged empties its adIcon container and adds
     * the i-icon there after showAdData returns.
     */
    override val adIMark = binding.header

    override fun showAdData(adData: YJNativeAdData) {
        // When imageStandardUrl is null no image request is made, but the listener below is still attached.
        adData.imageStandardUrl?.let { imageUrl ->
            Picasso.get()
                .load(imageUrl)
                .into(binding.iconView, null)
        }

        binding.iconView.setOnClickListener(ImageBanner65ClickListener(adData, this))
    }
}
