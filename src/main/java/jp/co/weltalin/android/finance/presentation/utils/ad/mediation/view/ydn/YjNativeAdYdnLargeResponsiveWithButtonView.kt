/*
 * Shows one native ad in a large layout with a detail button. The layout is inflated and attached
 * to this view while the object is built, so the binding already exists when showAdData runs.
 * showAdData copies the ad's title and principal into two text views, starts an image load, and
 * gives the card and the button separate listeners that each carry the ad and this view.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.AdRightIconBinding
import app.ui.binding.LargeResponsiveWithButtonBinding
import app.ads.click.ydn.LargeResponsiveWithButtonOneClickListener
import app.ads.click.ydn.LargeResponsiveWithButtonTwoClickListener
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

class YjNativeAdYdnLargeResponsiveWithButtonView : AbstractYjNativeAdYdnView {
    companion object {
        internal const val LAYOUT_TYPE = 0
    }

    /**
     * Inflating with this as parent and attachToRoot true adds the layout as a child at once;
     * context is usable here because Kotlin property initializers run after the superclass
     * constructor.
     */
    override val binding: LargeResponsiveWithButtonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.large_responsive_with_button, this, true)

    /**
     * Must stay declared below binding, since its initializer reads binding and initializers run
     * in declaration order.
     */
    override val adIMark: AdRightIconBinding = binding.adIconBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun showAdData(adData: YJNativeAdData) {
        with(binding) {
            titleText.text = adData.title
            descriptionText.text = adData.principal
            // With imageStandardUrl null no load starts, so the image keeps whatever it already showed.
            adData.imageStandardUrl?.let {
                // Picasso loads asynchronously, so the texts and listeners below are set before
                // the image arrives; the null argument means no callback runs on success or
                // failure.
                Picasso.get().load(it).into(imageViewAdImage, null)
            }
            // Root and button get different listener classes; a tap on the clickable button is
            // handled by the button, not passed to the root.
            root.setOnClickListener(
                LargeResponsiveWithButtonTwoClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnLargeResponsiveWithButtonView
                )
            )
            // Puts the button in the selected state, which drawables or colors keyed on that state
            // will follow.
            buttonForDetail.isSelected = true
            buttonForDetail.setOnClickListener(
                LargeResponsiveWithButtonOneClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnLargeResponsiveWithButtonView
                )
            )
        }
    }
}
