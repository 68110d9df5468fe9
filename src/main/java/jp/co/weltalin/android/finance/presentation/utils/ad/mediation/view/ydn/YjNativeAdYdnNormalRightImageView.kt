/*
 * Native ad view that inflates R.layout.header into itself and fills it from a YJNativeAdData.
 * Title and description go to two text views, and the standard image goes to the icon. A click
 * listener built from the ad data and this view is then attached.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import app.ads.click.AdLpClickListener as AdClickListener
import app.ui.binding.AdRightIconBinding as AdIMarkView
import app.ui.binding.HeaderBinding as YdnNormalRightImageBinding

class YjNativeAdYdnNormalRightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : AbstractYjNativeAdYdnView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Zero passes no default style attribute to the parent constructor.
         */
        private const val DEFAULT_STYLE = 0
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view at construction.
     */
    override val binding: YdnNormalRightImageBinding =
        DataBindingUtil.inflate<YdnNormalRightImageBinding>(
            LayoutInflater.from(context),
            R.layout.header,
            this,
            true
        )
    /**
     * The ad mark comes from the header included in the same binding.
     */
    override val adIMark: AdIMarkView = binding.includedHeader

    override fun showAdData(adData: YJNativeAdData) {
        binding.text1.text = adData.title
        binding.text2.text = adData.description
        // With no image URL the icon is left untouched, keeping whatever it showed before.
        adData.imageStandardUrl?.let { Picasso.get().load(it).into(binding.icon, null) }
        // Each call replaces any click listener set earlier.
        this.setOnClickListener(AdClickListener(adData, this))
    }
}
