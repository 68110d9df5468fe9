/*
 * Opens the edit screen for one trade picked from the list, then logs the tap. The EditBundle
 * pairs the given month with an Individual type that holds the trade number. It reaches the new
 * SbiTradeHistoryEditFragment under bundle_key_edit, the same key the bulk edit uses.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import android.os.Bundle
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.EditTradeHistoryType
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditContract
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditFragment

class ShowHistoryView3(
    private val fragment: SbiTradeHistoryFragment,
    private val month: TargetYearAndMonth
) : (TradeNumber, Int, String) -> Unit {
    override fun invoke(tradeNumber: TradeNumber, position: Int, marketName: String) {
        val bundle = SbiTradeHistoryEditContract.EditBundle(month, EditTradeHistoryType.Individual(tradeNumber))
        fragment.replaceFragment(SbiTradeHistoryEditFragment().apply {
            arguments = Bundle().apply {
                putSerializable("bundle_key_edit", bundle)
            }
        }, false)
        // firstWord keeps the text before the first space, or all of it. Example: "ab cd" gives
        // "-tradeHistoryabList-android".
        val clickTargetNameWithoutPageName = "-tradeHistory${fragment.firstWord(marketName)}List-android"
        fragment.sendClickLog(clickTargetNameWithoutPageName)
        // The custom click log uses the tapped row's position, the same indedit position that
        // ShowHistoryView11 reports in its view event for that row.
        fragment.customLogSender.logClick("", "trdhis", "indedit", position.toString())
    }
}
