/*
 * Shows a text-only ad. showAdData writes title, description and display URL into three text
 * views, then attaches one listener to the whole root layout and another to closeButton, both
 * built from the ad data and this view. AbstractYjNativeAdYdnView.onChanged calls it only for
 * non-null data and then puts the i-icon into headerPart.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.yda

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ads.click.yda.YdaTextOneClickListener
import app.ads.click.yda.YdaTextTwoClickListener
import app.ui.binding.CardHeaderBinding
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.AbstractYjNativeAdYdnView

class YjNativeAdYdaText : AbstractYjNativeAdYdnView {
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
     * Inflated and attached during construction, before adIMark reads headerPart from it;
     * showAdData can only run afterwards.
     */
    override val binding: CardHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_yj_native_ad_yda_text,
        this,
        true
    )
    override val adIMark = binding.headerPart

    override fun showAdData(adData: YJNativeAdData) {
        // Binding field names differ from the ad fields they show: valueText gets the title, and
        // titleText gets the display URL.
        binding.valueText.text = adData.title
        binding.subtitleText.text = adData.description
        binding.titleText.text = adData.displayUrl

        binding.rootLayout.setOnClickListener(YdaTextOneClickListener(adData, this))
        binding.closeButton.setOnClickListener(YdaTextTwoClickListener(adData, this))
    }
}
