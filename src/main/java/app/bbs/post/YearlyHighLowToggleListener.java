/*
 * Click listener that flips the fragment's alertSettings.offset between 1 and 0, mirrors the new
 * value on checkBox7, sends a toggle click log with the new state and hides the keyboard.
 */
package app.bbs.post;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class YearlyHighLowToggleListener implements View.OnClickListener {
  public final SettingsStockPushDetailFragment fragment;

  public YearlyHighLowToggleListener(SettingsStockPushDetailFragment settingsStockPushDetailFragment) {
    this.fragment = settingsStockPushDetailFragment;
  }

  public void onClick(View view) {
    SettingsStockPushDetailFragment settingsStockPushDetailFragment = this.fragment;
    int i = settingsStockPushDetailFragment.alertSettings.offset;
    // Any value other than 1, such as 0 or 2, counts as off and is switched on to 1.
    if (i == 1) {
      settingsStockPushDetailFragment.binding.checkBox7.setChecked(false);
      settingsStockPushDetailFragment.alertSettings.offset = 0;
    } else {
      settingsStockPushDetailFragment.binding.checkBox7.setChecked(true);
      settingsStockPushDetailFragment.alertSettings.offset = 1;
      // Notification permission is requested only when the alert is being turned on.
      settingsStockPushDetailFragment.requestNotificationPermission();
    }
    // The checkbox is read after it is updated, so the log records the new state rather than the
    // old one.
    settingsStockPushDetailFragment.sendClickLog("-yearlyHighLowPriceCheck-android", ClickLog.Action.TOGGLED.Companion.fromBoolean(settingsStockPushDetailFragment.binding.checkBox7.isChecked()));
    settingsStockPushDetailFragment.hideKeyboard(view);
  }
}
