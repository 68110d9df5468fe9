/*
 * Applies alerts-off: writes false to the stored flag that the fragment's onCreateView reads as
 * the switch state, unchecks the switch, hides the rows, removes the loading view and logs an
 * on-to-off toggle.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import android.content.Context
import android.view.View
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog

internal class SetAlertOffAction(
        private val context: Context,
        private val fragment: SettingsStockPushFragment
) : Function0<Unit> {

    override fun invoke() {
        SettingsStore.setCoachMarkShown(context, false)
        fragment.binding.toggleSwitch.isChecked = false
        fragment.binding.titleText.text =
                fragment.getString(R.string.home_alerts_disabled)
        fragment.binding.containerLayout.visibility = View.GONE

        // Only removes the loading view.
        fragment.refreshPushSettings()

        fragment.logClick("-alertOnCheck-android", ClickLog.Action.TOGGLED.POS2NEG)
    }
}
