/*
 * Passes the string from auction carousel data loads and card changes to the builder's
 * onLinkClicked callback; load errors and card clicks do nothing.
 */
package jp.co.weltalin.android.ads

import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo

class BuildAuctionCarouselListener5(
    private val builder: YJNativeAdView.Builder
) : YJAuctionCarouselListener {
    override fun onDataLoaded(adView: YJAuctionCarouselView, s: String?) {
        s?.let {
            builder.onLinkClicked(it)
        }
    }

    override fun onLoadError(adView: YJAuctionCarouselView, info: YJAdSdkErrorInfo) {
        // no-op
    }

    /**
     * The card index is not used, and only a non-null string reaches the callback.
     */
    override fun onCardChanged(adView: YJAuctionCarouselView, index: Int, s: String?) {
        s?.let {
            builder.onLinkClicked(it)
        }
    }

    override fun onCardClick(adView: YJAuctionCarouselView) {
        // no-op
    }

}
