/*
 * Shows an ad as a row with title, principal text and an image. Three click listeners, built from
 * the ad data and this view, are wired to the row, the title and the image.
 * AbstractYjNativeAdYdnView.onChanged calls showAdData only for non-null data and then adds the
 * i-icon into adRightIcon.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ads.click.ydn.LargeResponsiveOneClickListener
import app.ads.click.ydn.LargeResponsiveThreeClickListener
import app.ads.click.ydn.LargeResponsiveTwoClickListener
import app.ui.binding.ItemImageBinding
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

class YjNativeAdYdnLargeResponsiveView : AbstractYjNativeAdYdnView {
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

    override var binding: ItemImageBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_yj_native_ad_ydn_large_responsive,
        this,
        true
    )

    override val adIMark = binding.adRightIcon

    override fun showAdData(adData: YJNativeAdData) {
        // title and principal are assigned directly, so a null value leaves the TextView empty.
        binding.titleText.text = adData.title
        binding.subtitleText.text = adData.principal
        // Unlike the other views, the request here is made even when imageStandardUrl is null.
        val imageUrl = adData.imageStandardUrl
        Picasso.get()
            .load(imageUrl)
            .into(binding.imageView, null)

        binding.rowLayout.isClickable = true
        // The title and image are clickable children with their own listeners, so they take their
        // own taps. The row's listener receives only taps that land outside them.
        binding.rowLayout.setOnClickListener(LargeResponsiveThreeClickListener(adData, this))
        binding.titleText.setOnClickListener(LargeResponsiveTwoClickListener(adData, this))
        binding.imageView.setOnClickListener(LargeResponsiveOneClickListener(adData, this))

    }
}
