/*
 * Function0 whose invoke does nothing; one shared instance is kept in a static field.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

class `StockDetailOverviewFragment$updateOverview$3` : Function0<Unit> {
    override fun invoke() {
        // No-op callback
    }

    companion object {
        @JvmField
        val instance = `StockDetailOverviewFragment$updateOverview$3`()
    }
}
