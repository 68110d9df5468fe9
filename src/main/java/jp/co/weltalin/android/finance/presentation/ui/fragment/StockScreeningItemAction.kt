/*
 * Handles a tap on a stock screening row: once the data is known to be TopScreeningStockViewData,
 * its setting goes to the presenter as a screening condition.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract

class StockScreeningItemAction(private val fragment: YFinTopFragment) :
    Function2<YFinTopContract.ITopScreeningViewData, Int, Unit> {
    override fun invoke(item: YFinTopContract.ITopScreeningViewData, position: Int) {
        require(item is YFinTopContract.TopScreeningStockViewData) {
            "セットされている型が間違ってる"
        }
        // The same position indexes stockListKeys and StockScreeningConditions.conditions, so both
        // need an entry for every row.
        fragment.presenter.onScreeningConditionClicked(item.setting)
        fragment.logClickTap(YFinTopFragment.stockListKeys[position])
        fragment.logClick("scrning", "cndtin_s", StockScreeningConditions.conditions[position])
    }
}
