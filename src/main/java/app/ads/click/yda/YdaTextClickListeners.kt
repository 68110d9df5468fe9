package app.ads.click.yda

import android.view.View
import app.ads.click.AdLpClickListener
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.AbstractYjNativeAdYdnView

// The text card's tap opens the landing page.
class YdaTextOneClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

/**
 * The close button opens the ad's opt-out page (imarkOptoutUrl), as the i-icon does.
 */
class YdaTextTwoClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView) {
    override fun onClick(v: View?) {
        adView.openUrl(adData.imarkOptoutUrl.orEmpty())
    }
}
