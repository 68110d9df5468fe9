/*
 * Handles clicks on the price-increase-rate checkbox in the stock push detail settings. The stored
 * marketType, not the checkbox's own state, decides the next value. A toggle click log is then
 * sent, and the keyboard is hidden.
 */
package app.bbs.post;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

/**
 * Flips alertSettings.marketType between 1 and 0 and mirrors it on the switch. Notification permission
 * is requested only when turning the alert on.
 */
public final class PriceIncreaseToggleListener implements View.OnClickListener {

    public final SettingsStockPushDetailFragment fragment;

    public PriceIncreaseToggleListener(SettingsStockPushDetailFragment settingsStockPushDetailFragment) {
        this.fragment = settingsStockPushDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsStockPushDetailFragment settingsStockPushDetailFragment = this.fragment;
        // Any value other than 1, such as 0 or 2, counts as off, and the click sets it to 1.
        if (settingsStockPushDetailFragment.alertSettings.marketType == 1) {
            settingsStockPushDetailFragment.binding.checkBox2.setChecked(false);
            settingsStockPushDetailFragment.alertSettings.marketType = 0;
        } else {
            settingsStockPushDetailFragment.binding.checkBox2.setChecked(true);
            settingsStockPushDetailFragment.alertSettings.marketType = 1;
            settingsStockPushDetailFragment.requestNotificationPermission();
        }
        // isChecked is read after setChecked, so the log reports the new state, for example true
        // right after turning the alert on.
        settingsStockPushDetailFragment.sendClickLog("-priceIncreaseRateCheck-android", ClickLog.Action.TOGGLED.Companion.fromBoolean(settingsStockPushDetailFragment.binding.checkBox2.isChecked()));
        settingsStockPushDetailFragment.hideKeyboard(view);
    }
}
