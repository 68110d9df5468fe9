/*
 * Shows an ad as an image inside adFrame. showAdData loads imageStandardUrl with Picasso and makes
 * adFrame visible only when the load succeeds, so a frame hidden in the layout stays hidden until
 * an image is available. A click listener built from the ad data and this view is attached to
 * image either way. AbstractYjNativeAdYdnView.onChanged calls showAdData only for non-null data
 * and then adds the i-icon to adIMark.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ads.click.ydn.ImageBannerClickListener
import app.ui.binding.ImageFrameBinding2
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

class YjNativeAdYdnImageBannerView: AbstractYjNativeAdYdnView {
    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }

    constructor(context: Context): this(context, null, DEFAULT_VALUE)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, DEFAULT_VALUE)
    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ): super(
            context,
            attrs,
            defStyleAttr
    )

    override val binding: ImageFrameBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_yj_native_ad_ydn_image_banner,
            this,
            true
    )

    override val adIMark = binding.adIMark

    override fun showAdData(adData: YJNativeAdData) {
        adData.imageStandardUrl?.let { imageUrl ->
            Picasso.get()
                    .load(imageUrl)
                    .into(binding.image, object: Callback{
                        // frame becomes VISIBLE only here. If a runs instead, or imageStandardUrl is null,
                        // frame keeps the visibility set in the layout.
                        override fun onSuccess() {
                            binding.adFrame.visibility = View.VISIBLE
                        }

                        // A failed load leaves adFrame as it was, including VISIBLE if an earlier
                        // ad's image loaded, because nothing here resets it.
                        override fun onError(e: Exception?) {}
                    })
        }

        binding.image.setOnClickListener(ImageBannerClickListener(adData, this))
    }
}
