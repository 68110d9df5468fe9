/*
 * Runs when turning alerts on fails: the stored flag is set to off so the next view shows alerts
 * off, a retry toast is shown and the loading view is removed.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import android.content.Context
import android.widget.Toast
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.R

internal class SetAlertOnFailure(
        private val context: Context,
        private val fragment: SettingsStockPushFragment
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        SettingsStore.setCoachMarkShown(context, false)
        Toast.makeText(
                context,
                R.string.common_text_network_error_desc_try_again,
                Toast.LENGTH_SHORT
        ).show()

        fragment.refreshPushSettings()
    }
}
