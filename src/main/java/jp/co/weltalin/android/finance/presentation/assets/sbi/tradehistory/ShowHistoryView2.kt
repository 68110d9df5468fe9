/*
 * Opens the edit screen for all trades of the given month at once, then logs the tap. The current
 * fragment is replaced by an SbiTradeHistoryEditFragment whose arguments hold an EditBundle of the
 * month and the Bulk type under bundle_key_edit.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import android.os.Bundle
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.EditTradeHistoryType
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditContract
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditFragment

class ShowHistoryView2(
    private val fragment: SbiTradeHistoryFragment,
    private val month: TargetYearAndMonth
) : () -> Unit {
    override fun invoke() {
        val bundle = SbiTradeHistoryEditContract.EditBundle(month, EditTradeHistoryType.Bulk)
        fragment.replaceFragment(SbiTradeHistoryEditFragment().apply {
            arguments = Bundle().apply {
                putSerializable("bundle_key_edit", bundle)
            }
        }, false)
        // Both logs are sent after the replace call; sendClickLog sends nothing if the fragment's
        // click timer is null.
        fragment.sendClickLog("-tradeHistoryEditButton-android")
        fragment.customLogSender.logClick("", "trdhis", "h_edit", "0")
    }
}
