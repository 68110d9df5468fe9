package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.databinding.AdIMarkView
import jp.co.weltalin.android.finance.databinding.YdnNormalRightImageBinding

class YjNativeAdYdnNormalRightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : AbstractYjNativeAdYdnView(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child at construction.
     */
    override val binding: YdnNormalRightImageBinding =
        DataBindingUtil.inflate<YdnNormalRightImageBinding>(
            LayoutInflater.from(context),
            R.layout.ydn_normal_right_image,
            this,
            true
        )
    /**
     * Must be declared after binding because property initializers run in declaration order.
     */
    override val adIMark: AdIMarkView = binding.adIMark

    override fun bindAdData(adData: YJNativeAdData) {
        binding.title.text = adData.headline
        binding.description.text = adData.description
        // The image is loaded only when the ad supplies a URL.
        adData.imageUrl?.let { Picasso.get().load(it).into(binding.image, null) }
        // Replaces any earlier click listener, so each bind targets the current ad.
        this.setOnClickListener(AdClickListener(adData, this))
    }
}
