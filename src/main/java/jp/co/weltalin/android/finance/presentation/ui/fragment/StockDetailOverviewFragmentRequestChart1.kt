/*
 * A no-argument callback that only has the fragment send its page view.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

class `StockDetailOverviewFragment$requestChart$1`(val fragment: StockDetailOverviewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.sendPageView()
    }
}
