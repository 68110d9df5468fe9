package app.ads.click

import android.view.View
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.AbstractYjNativeAdYdnView

/**
 * A tap on an ad view's area opens the ad's landing page (lpUrl) through the view; a missing URL
 * is ignored by openUrl.
 */
open class AdLpClickListener(
    val adData: YJNativeAdData,
    val adView: AbstractYjNativeAdYdnView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adView.openUrl(adData.lpUrl.orEmpty())
    }
}
