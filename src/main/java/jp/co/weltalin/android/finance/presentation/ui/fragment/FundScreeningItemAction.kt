/*
 * Handles a tap on a fund screening row: it checks the row's data type, passes its setting to the
 * presenter, then logs the tap by row position.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract

class FundScreeningItemAction(private val fragment: YFinTopFragment) :
    Function2<YFinTopContract.ITopScreeningViewData, Int, Unit> {
    override fun invoke(item: YFinTopContract.ITopScreeningViewData, position: Int) {
        // require throws IllegalArgumentException for any other ITopScreeningViewData type, and
        // its smart cast lets the next line read item.setting.
        require(item is YFinTopContract.TopPelleNorViewData) {
            "セットされている型が間違ってる"
        }
        fragment.presenter.onScreeningSettingClicked(item.setting)
        fragment.logClickTap(YFinTopFragment.fundListKeys[position])
        fragment.logClick("scrning", "cndtin_f", FundScreeningConditions.conditions[position])
    }
}
