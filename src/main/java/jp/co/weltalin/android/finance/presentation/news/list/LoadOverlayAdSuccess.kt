/*
 * Success callback for the overlay ad load. It renders the response's ad data into the news list
 * fragment's overlay view, then starts YJOmsdk measurement on that same view. When the fragment
 * has no overlay view, nothing is rendered or measured.
 */
package jp.co.weltalin.android.finance.presentation.news.list

import app.ui.model.NewsListFragment
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData

class LoadOverlayAdSuccess(private val presenter: NewsListPresenter
) : Function1<GetYjNativeAdData.Response, Unit> {
    override fun invoke(response: GetYjNativeAdData.Response) {
        with(presenter) {
            val yjoObject = response.data
            (view as NewsListFragment).overlayAdView?.let {
                it.renderAd(yjoObject)
                YJOmsdk.startMeasurement(yjoObject, (view as NewsListFragment).overlayAdView)
            }
        }
    }
}
