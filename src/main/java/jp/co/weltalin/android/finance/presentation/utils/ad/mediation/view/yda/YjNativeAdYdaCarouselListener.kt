/*
 * Routes carousel SDK callbacks to the YjNativeAdYdaCarouselView it is built with. Both the
 * data-loaded and the card-changed events pass their URL to outerView.openUrl, which returns early
 * on a null or empty URL.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.yda

import jp.co.weltalin.android.ads.YJAuctionCarouselListener
import jp.co.weltalin.android.ads.YJAuctionCarouselView
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo

class YjNativeAdYdaCarouselListener(val outerView: YjNativeAdYdaCarouselView) : YJAuctionCarouselListener {

    override fun onDataLoaded(adView: YJAuctionCarouselView, url: String?) {
        outerView.openUrl(url)
    }

    override fun onLoadError(adView: YJAuctionCarouselView, info: YJAdSdkErrorInfo) {
    }

    override fun onCardChanged(adView: YJAuctionCarouselView, index: Int, url: String?) {
        outerView.openUrl(url)
    }

    override fun onCardClick(adView: YJAuctionCarouselView) {
    }
}
