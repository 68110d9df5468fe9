package jp.co.weltalin.android.finance.presentation.ui.fragment

import jp.co.weltalin.android.ads.YJAdRequestListener
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo

class `StockDetailOverviewFragment$initNewsAdapter$3$1`(val fragment: StockDetailOverviewFragment) : YJAdRequestListener {
    /**
     * Refreshes the news list; a() leaves the list unchanged.
     */
    override fun b() {
        fragment.updateNewsList()
    }

    override fun a(info: YJAdSdkErrorInfo?) {
        // Errors are ignored
    }
}
