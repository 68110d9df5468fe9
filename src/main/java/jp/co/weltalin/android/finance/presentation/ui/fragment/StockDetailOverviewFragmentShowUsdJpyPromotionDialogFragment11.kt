/*
 * After the USD/JPY dialog calls onDone, this asks for POST_NOTIFICATIONS through the fragment's
 * launcher, only on API level 33 or later and only when not yet granted.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.os.Build
import androidx.core.content.ContextCompat
import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment

class `StockDetailOverviewFragment$showUsdJpyPromotionDialogFragment$1$1`(
    val dialogFragment: YFinPushUsdJpyDialogFragment,
    val fragment: StockDetailOverviewFragment
) : YFinPushUsdJpyDialogFragment.DialogListener {
    override fun onDone() {
        val context = dialogFragment.context
        if (Build.VERSION.SDK_INT >= 33) {
            // A null context means the dialog is detached, and then nothing is requested.
            if (context != null) {
                if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == -1) {
                    fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                }
            }
        }
    }
}
