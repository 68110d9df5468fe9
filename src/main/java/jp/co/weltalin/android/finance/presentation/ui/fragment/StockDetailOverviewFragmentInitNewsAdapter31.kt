package jp.co.weltalin.android.finance.presentation.ui.fragment

import jp.co.weltalin.android.ads.YJAdRequestListener
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo

class `StockDetailOverviewFragment$initNewsAdapter$3$1`(val fragment: StockDetailOverviewFragment) : YJAdRequestListener {
    /**
     * Refreshes the news list; onAdError leaves the list unchanged.
     */
    override fun onAdLoaded() {
        fragment.updateNews()
    }

    override fun onAdError(error: YJAdSdkErrorInfo) {
        // Errors are ignored
    }
}
