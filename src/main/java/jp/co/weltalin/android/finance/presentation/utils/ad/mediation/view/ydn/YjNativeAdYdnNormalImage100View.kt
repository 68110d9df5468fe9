/*
 * Binds a native ad into a header-style layout whose icon view shows the ad image. Construction
 * inflates and attaches the layout and takes the included header binding as adIMark. showAdData
 * fills two text views, loads the image asynchronously with Picasso, and gives three views their
 * own listener objects, each built from the ad and this view.
 */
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
     * This binding is a var, but adIMark copies binding.includedHeader only once. Assigning a new binding
     * would not update adIMark.
     */
    override var binding: HeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.header, this, true)
    /**
     * Declared below binding because its initializer reads it, and initializers run in declaration
     * order.
     */
    override val adIMark: AdRightIconBinding = binding.includedHeader

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun showAdData(adData: YJNativeAdData) {
        with(binding) {
            text1.text = adData.title
            text2.text = adData.principal
            // When imageStandardUrl is null, no image request is made.
            adData.imageStandardUrl?.let {
               // The null callback means nothing runs when the load succeeds or fails.
               Picasso.get().load(it).into(icon, null)
            }
            // Marked clickable explicitly, although setOnClickListener on the next line also makes
            // a view clickable.
            linearLayout.isClickable = true
            // linearLayout, text1 and icon each get a different listener class; a tap on a
            // clickable child is consumed by that child, so it runs only the child's listener.
            linearLayout.setOnClickListener(
                NormalImage100TwoClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnNormalImage100View
                )
            )
            text1.setOnClickListener(
                NormalImage100ThreeClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnNormalImage100View
                )
            )
            // Rebinding with another ad replaces all three listeners.
            icon.setOnClickListener(
                NormalImage100OneClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnNormalImage100View
                )
            )
        }
    }
}
