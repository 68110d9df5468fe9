/*
 * Handles a tap on a trade's image button: it logs the click, remembers the trade, and opens the
 * system document picker limited to JPEG and PNG images.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import android.content.Intent
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import kotlin.jvm.internal.Lambda

class SbiTradeHistoryEditFragmentShowHistoryEditView2(val fragment: SbiTradeHistoryEditFragment) : Lambda<Unit>(1), Function1<TradeNumber, Unit> {
    override fun invoke(tradeNumber: TradeNumber) {
        fragment.sendClickLog("-imageButton-android")
        // If the host activity is not MainActivity, this throws IllegalArgumentException before
        // the try block is reached.
        require(fragment.activity is MainActivity)
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpg", "image/jpeg", "image/png"))
        }
        try {
            fragment.apply {
                // This is set before the picker starts, so the trade is known when the result for
                // request code 42 arrives.
                pendingTradeNumber = tradeNumber
                startActivityForResult(intent, 42)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
