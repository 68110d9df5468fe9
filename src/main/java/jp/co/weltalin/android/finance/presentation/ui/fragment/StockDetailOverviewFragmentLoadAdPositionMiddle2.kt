/*
 * Removes the middle ad and hides its container with GONE, so it takes no layout space.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.view.View

class `StockDetailOverviewFragment$loadAdPositionMiddle$2`(val fragment: StockDetailOverviewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.adView.clearAds()
        fragment.binding.adContainer.visibility = View.GONE
    }
}
