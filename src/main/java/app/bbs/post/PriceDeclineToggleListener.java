/*
 * Click handler that flips the price-decline alert setting and its checkbox together, records the
 * change in a click log and then hides the keyboard.
 */
package app.bbs.post;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class PriceDeclineToggleListener implements View.OnClickListener {

    public final SettingsStockPushDetailFragment fragment;

    public PriceDeclineToggleListener(SettingsStockPushDetailFragment settingsStockPushDetailFragment) {
        this.fragment = settingsStockPushDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsStockPushDetailFragment settingsStockPushDetailFragment = this.fragment;
        // Only a toCode of exactly 1 counts as on; any other value, such as 0 or 2, is treated as
        // off and switched to 1.
        if (settingsStockPushDetailFragment.alertSettings.toCode == 1) {
            settingsStockPushDetailFragment.binding.checkBox1.setChecked(false);
            settingsStockPushDetailFragment.alertSettings.toCode = 0;
        } else {
            settingsStockPushDetailFragment.binding.checkBox1.setChecked(true);
            settingsStockPushDetailFragment.alertSettings.toCode = 1;
            // Permission is requested only when the alert is being turned on.
            settingsStockPushDetailFragment.requestNotificationPermission();
        }
        // The toggled state is read back from the checkbox after the change, so the log records
        // the new state.
        settingsStockPushDetailFragment.sendClickLog("-priceDeclineRateListCheck-android",
                ClickLog.Action.TOGGLED.Companion.fromBoolean(settingsStockPushDetailFragment.binding.checkBox1.isChecked()));
        settingsStockPushDetailFragment.hideKeyboard(view);
    }
}
