/*
 * Runs when turning alerts off fails: the stored flag is set back to on, a retry toast is shown
 * and the loading view is removed; the throwable is not read.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import android.content.Context
import android.widget.Toast
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.R

internal class SetAlertOffFailure(
        private val context: Context,
        private val fragment: SettingsStockPushFragment
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        SettingsStore.setCoachMarkShown(context, true)
        Toast.makeText(
                context,
                R.string.common_text_network_error_desc_try_again,
                Toast.LENGTH_SHORT
        ).show()

        fragment.refreshPushSettings()
    }
}
