/*
 * Marks the fragment's menu as ready and enables its first item, so fragment.menu must already
 * hold at least one item.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import kotlin.jvm.internal.Lambda

class SbiTradeHistoryEditFragmentShowHistoryEditView3(val fragment: SbiTradeHistoryEditFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.isMenuReady = true
        fragment.menu.getItem(0).run {
            isEnabled = true
        }
    }
}
