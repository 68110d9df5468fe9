package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.AdRightIconBinding
import app.ui.binding.HeaderBinding
import app.ads.click.ydn.NormalImage100OneClickListener
import app.ads.click.ydn.NormalImage100ThreeClickListener
import app.ads.click.ydn.NormalImage100TwoClickListener
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

class YjNativeAdYdnNormalImage100View : AbstractYjNativeAdYdnView {

    companion object {
        internal const val LAYOUT_TYPE = 0
    }

    /**
     * This binding is a var, but adIMark copies binding.adIMark only once. Assigning a new binding
     * would not update adIMark.
     */
    override var binding: HeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.header, this, true)
    override val adIMark: AdRightIconBinding = binding.adIMark

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun bindAdData(adData: YJNativeAdData) {
        with(binding) {
            title.text = adData.g
            subtitle.text = adData.t
            // When m_3 is null, no image request is made.
            adData.m_3?.let {
               Picasso.get().load(it).into(image, null)
            }
            container.isClickable = true
            // Container taps outside the title and image reach this listener. Those two children
            // consume their own taps through the listeners below, so each of the three areas
            // reports its own click.
            container.setOnClickListener(
                NormalImage100TwoClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnNormalImage100View
                )
            )
            title.setOnClickListener(
                NormalImage100ThreeClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnNormalImage100View
                )
            )
            image.setOnClickListener(
                NormalImage100OneClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnNormalImage100View
                )
            )
        }
    }
}
