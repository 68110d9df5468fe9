package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.AdRightIconBinding
import app.ui.binding.IncludeHeaderBinding
import app.ads.click.ydn.NormalViewClickListener
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

class YjNativeAdYdnNormalView : AbstractYjNativeAdYdnView {

    companion object {
        internal const val LAYOUT_TYPE = 0
    }

    override val binding: IncludeHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.include_header,
        this,
        true
    )
    override val adIMark: AdRightIconBinding = binding.included

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun showAdData(adData: YJNativeAdData) {
        with(binding) {
            // In this layout the ad title goes to subtitle and the principal to title, the reverse of the sibling views.
            subtitle.text = adData.title
            title.text = adData.principal
            adData.imageStandardUrl?.let {
               // The picture is loaded into icon, not image. A null imageStandardUrl leaves it unchanged.
               Picasso.get().load(it).into(icon, null)
            }
        }

        // The listener is set on this view itself, outside the with block, so adView is the view.
        // Any tap that no child consumes reaches it.
        setOnClickListener(
            NormalViewClickListener(
                adData = adData,
                adView = this
            )
        )
    }
}
