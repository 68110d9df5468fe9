/*
 * Sends the click log tagged "-imageDeleteButton-android" through the fragment; it only logs and
 * removes no image itself.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import kotlin.jvm.internal.Lambda

class SbiTradeHistoryEditFragmentShowHistoryEditView5(val fragment: SbiTradeHistoryEditFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.sendClickLog("-imageDeleteButton-android")
    }
}
