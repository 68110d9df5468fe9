/*
 * Binds a native ad into the large layout, with a button, that is inflated and attached during
 * construction. showAdData writes the title and principal, starts an asynchronous Picasso load,
 * and wires one listener on the root and another on the button, both holding the ad and this view.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.AdRightIconBinding
import app.ui.binding.LargeBinding
import app.ads.click.ydn.LargeOneClickListener
import app.ads.click.ydn.LargeTwoClickListener
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

class YjNativeAdYdnLargeView : AbstractYjNativeAdYdnView {

    companion object {
        internal const val LAYOUT_TYPE = 0
    }

    /**
     * The layout is attached to this view during construction, before any ad data is shown.
     */
    override var binding: LargeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.large, this, true)
    /**
     * Captured once from the current binding; because binding is a var, assigning a new one later
     * leaves this pointing at the first layout's binding.
     */
    override val adIMark: AdRightIconBinding = binding.hideUserDialog

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun showAdData(adData: YJNativeAdData) {
        with(binding) {
            firstTextView.text = adData.title
            secondTextView.text = adData.principal
            // A null imageStandardUrl skips the load and leaves the image as it was.
            adData.imageStandardUrl?.let {
             Picasso.get().load(it).into(imageView, null)
            }
            // Calling showAdData again replaces both listeners, so they always hold the latest ad.
            root.setOnClickListener(
                LargeOneClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnLargeView
                )
            )
            // Selected state is set on every bind, before the button's listener is attached.
            button.isSelected = true
            button.setOnClickListener(
                LargeTwoClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnLargeView
                )
            )
        }
    }
}
