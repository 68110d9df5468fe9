/*
 * Callbacks a carousel view raises on data load, load error, card change and card click; each call
 * passes the view it came from, so one listener can serve several views.
 */
package jp.co.weltalin.android.ads

import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo

open interface YJAuctionCarouselListener {
  fun onDataLoaded(view: YJAuctionCarouselView, barrelURL: String?)

  fun onLoadError(view: YJAuctionCarouselView, error: YJAdSdkErrorInfo)

  fun onCardChanged(view: YJAuctionCarouselView, index: Int, title: String?)

  fun onCardClick(view: YJAuctionCarouselView)
}
