/*
 * Sends the click log tagged "-memoTextfield-android" through the fragment and changes no other
 * state.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import kotlin.jvm.internal.Lambda

class SbiTradeHistoryEditFragmentShowHistoryEditView4(val fragment: SbiTradeHistoryEditFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.sendClickLog("-memoTextfield-android")
    }
}
