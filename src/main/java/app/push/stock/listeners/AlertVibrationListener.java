/*
 * Handles a tap on the stock alert vibration setting: it flips the second check box, asks for
 * notification permission only when the box is now on, saves the new state as a boolean preference
 * and logs the toggle.
 */
package app.push.stock.listeners;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;

import app.analytics.pagelog.SettingsStore;
import app.ui.binding.SettingsBinding2;

public final class AlertVibrationListener implements View.OnClickListener {

    public final SettingsStockPushFragment fragment;

    public AlertVibrationListener(SettingsStockPushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context context = fragment.getContext();
        if (context != null) {
            SettingsBinding2 binding = fragment.binding;
            CheckBox checkBox = binding.secondCheckBox;
            checkBox.setChecked(!checkBox.isChecked());
            // This is read after the flip, so checked is the new state that drives the permission
            // request, the stored value and the log.
            boolean checked = fragment.binding.secondCheckBox.isChecked();
            if (checked) {
                fragment.requestNotificationPermission();
            }
            // The key is read by a different resource id than the sound listener uses, so the two
            // settings are stored apart.
            SettingsStore.getPreferences(context).writeBoolean(context.getString(2131756361), checked);
            fragment.logClick("-alertVibrationCheck-android",
                    ClickLog.Action.TOGGLED.Companion.fromBoolean(checked));
        }
    }
}
