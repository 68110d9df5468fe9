/*
 * Handles a tap on the stock alert sound setting: it flips the first check box, requests
 * notification permission when the box ends up checked, stores the new state as a boolean
 * preference and logs the toggle.
 */
package app.push.stock.listeners;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;

import app.analytics.pagelog.SettingsStore;
import app.ui.binding.SettingsBinding2;

public final class AlertSoundListener implements View.OnClickListener {

    public final SettingsStockPushFragment fragment;

    public AlertSoundListener(SettingsStockPushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context context = fragment.getContext();
        if (context != null) {
            SettingsBinding2 binding = fragment.binding;
            CheckBox checkBox = binding.firstCheckBox;
            checkBox.setChecked(!checkBox.isChecked());
            // This is read after the flip, so checked is the new state used for the permission
            // request, the stored value and the log.
            boolean checked = fragment.binding.firstCheckBox.isChecked();
            if (checked) {
                fragment.requestNotificationPermission();
            }
            // The preference key is a string looked up by resource id through the context.
            SettingsStore.getPreferences(context).writeBoolean(context.getString(2131756360), checked);
            fragment.logClick("-alertSoundCheck-android",
                    ClickLog.Action.TOGGLED.Companion.fromBoolean(checked));
        }
    }
}
