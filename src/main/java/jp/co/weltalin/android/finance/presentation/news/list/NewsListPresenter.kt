/*
 * Holds the view and the two use cases that the news list callbacks reach through it. destroy
 * cancels the ad-data use case first, then the click-log one.
 */
package jp.co.weltalin.android.finance.presentation.news.list

import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog

class NewsListPresenter(
    val getYjNativeAdData: GetYjNativeAdData,
    val sendClickLog: SendClickLog,
    val view: NewsListContract.View
) : NewsListContract.Presenter {

    fun destroy() {
        getYjNativeAdData.cancel()
        sendClickLog.cancel()
    }
}
