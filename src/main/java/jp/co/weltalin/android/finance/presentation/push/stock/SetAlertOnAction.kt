/*
 * Applies alerts-on: sets the stored flag that onCreateView reads as the switch state, may ask for
 * the notification permission, checks the switch, shows the rows, removes the loading view and
 * logs an off-to-on toggle.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import android.content.Context
import android.view.View
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog

internal class SetAlertOnAction(
        private val context: Context,
        private val fragment: SettingsStockPushFragment
) : Function0<Unit> {

    override fun invoke() {
        SettingsStore.setCoachMarkShown(context, true)

        // The view is updated at once, without waiting for the permission answer.
        fragment.requestNotificationPermission()

        fragment.binding.toggleSwitch.isChecked = true
        fragment.binding.titleText.text = fragment.getString(R.string.home_alerts_enabled)
        fragment.binding.containerLayout.visibility = View.VISIBLE

        fragment.refreshPushSettings()

        fragment.logClick("-alertOnCheck-android", ClickLog.Action.TOGGLED.NEG2POS)
    }
}
