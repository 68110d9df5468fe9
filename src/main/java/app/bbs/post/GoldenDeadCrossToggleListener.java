/*
 * Click listener that flips the fragment's alertSettings.flags between 1 and 0, mirrors the new
 * value on checkBox3, sends a toggle click log with the new state and hides the keyboard.
 */
package app.bbs.post;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class GoldenDeadCrossToggleListener implements View.OnClickListener {
  public final SettingsStockPushDetailFragment fragment;

  public GoldenDeadCrossToggleListener(SettingsStockPushDetailFragment settingsStockPushDetailFragment) {
    this.fragment = settingsStockPushDetailFragment;
  }

  public void onClick(View view) {
    SettingsStockPushDetailFragment settingsStockPushDetailFragment = this.fragment;
    int i = settingsStockPushDetailFragment.alertSettings.flags;
    // Any value other than 1, such as 0 or 2, counts as off and is switched on to 1.
    if (i == 1) {
      settingsStockPushDetailFragment.binding.checkBox3.setChecked(false);
      settingsStockPushDetailFragment.alertSettings.flags = 0;
    } else {
      settingsStockPushDetailFragment.binding.checkBox3.setChecked(true);
      settingsStockPushDetailFragment.alertSettings.flags = 1;
      // Notification permission is requested only when the alert is being turned on.
      settingsStockPushDetailFragment.requestNotificationPermission();
    }
    // The checkbox is read after it is updated, so the log records the new state rather than the
    // old one.
    settingsStockPushDetailFragment.sendClickLog("-goldenDeadCross-android", ClickLog.Action.TOGGLED.Companion.fromBoolean(settingsStockPushDetailFragment.binding.checkBox3.isChecked()));
    settingsStockPushDetailFragment.hideKeyboard(view);
  }
}
