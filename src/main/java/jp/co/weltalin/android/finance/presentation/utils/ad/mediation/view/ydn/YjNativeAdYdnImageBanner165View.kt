package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ads.click.ydn.ImageBanner165ClickListener
import app.ui.binding.ImageBaseBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

/**
 * frame is made VISIBLE only in callback onSuccess of the Callback object. Callback onError does nothing, so frame
 * otherwise keeps its layout visibility.
 */
class YjNativeAdYdnImageBanner165View : AbstractYjNativeAdYdnView {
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

    override val binding: ImageBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_yj_native_ad_ydn_image_banner_165,
        this,
        true
    )
    override val adIMark = binding.gridBar

    override fun showAdData(adData: YJNativeAdData) {
        // When imageStandardUrl is null no request is made, so frame is never made visible by this view.
        adData.imageStandardUrl?.let { imageUrl ->
            Picasso.get()
                .load(imageUrl)
                .into(binding.image, object : Callback {
                    override fun onSuccess() {
                        binding.frame.visibility = View.VISIBLE
                    }

                    override fun onError(e: Exception?) {}
                })
        }

        // The click listener is attached whether or not an image URL exists.
        binding.image.setOnClickListener(ImageBanner165ClickListener(adData, this))

    }
}
