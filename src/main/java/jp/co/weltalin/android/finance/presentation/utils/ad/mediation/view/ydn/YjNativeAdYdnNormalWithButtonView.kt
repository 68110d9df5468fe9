/*
 * Binds a native ad into a stock-action layout with an action button. The layout is inflated and
 * attached while the view is built, and adIMark comes from the same binding. showAdData writes the
 * title and principal, starts an asynchronous image load into iconView, marks the button selected,
 * and sets one listener on the root and another on the button, both built from the ad and this
 * view.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.AdRightIconBinding
import app.ui.binding.StockActionBinding
import app.ads.click.ydn.NormalWithButtonOneClickListener
import app.ads.click.ydn.NormalWithButtonTwoClickListener
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

class YjNativeAdYdnNormalWithButtonView : AbstractYjNativeAdYdnView {
    companion object {
        internal const val LAYOUT_TYPE = 0
    }

    /**
     * Attaching to this during construction means the layout is already in place before showAdData
     * is first called.
     */
    override val binding: StockActionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.stock_action,
        this,
        true
    )
    /**
     * Must stay below binding, because its initializer reads binding and initializers run in
     * declaration order.
     */
    override val adIMark: AdRightIconBinding = binding.hideUserDialog

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun showAdData(adData: YJNativeAdData) {
        with(binding) {
            titleText.text = adData.title
            subtitleText.text = adData.principal
            // A null imageStandardUrl skips loading and keeps the image's current content.
            adData.imageStandardUrl?.let {
                // The null argument means no callback runs when the load finishes or fails.
                Picasso.get().load(it).into(iconView, null)
            }
            // A tap on the clickable action button is handled by the button, so the root listener
            // runs only for taps elsewhere on the card.
            root.setOnClickListener(
                NormalWithButtonTwoClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnNormalWithButtonView
                )
            )
            // The button is set to the selected state on every bind, so drawables or colors keyed
            // on that state show their selected look.
            actionButton.isSelected = true
            actionButton.setOnClickListener(
                NormalWithButtonOneClickListener(
                    adData = adData,
                    adView = this@YjNativeAdYdnNormalWithButtonView
                )
            )
        }
    }
}
