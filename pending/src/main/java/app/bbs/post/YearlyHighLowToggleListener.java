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
    int i = settingsStockPushDetailFragment.alertSettings.yearlyHighLowPrice;
    if (i == 1) {
      settingsStockPushDetailFragment.binding.yearlyHighLowSwitch.setChecked(false);
      settingsStockPushDetailFragment.alertSettings.yearlyHighLowPrice = 0;
    } else {
      settingsStockPushDetailFragment.binding.yearlyHighLowSwitch.setChecked(true);
      settingsStockPushDetailFragment.alertSettings.yearlyHighLowPrice = 1;
      settingsStockPushDetailFragment.requestNotificationPermission();
    }
    settingsStockPushDetailFragment.sendClickLog("-yearlyHighLowPriceCheck-android", ClickLog.Action.TOGGLED.Companion.of(settingsStockPushDetailFragment.binding.yearlyHighLowSwitch.isChecked()));
    settingsStockPushDetailFragment.hideKeyboard(view);
  }
}
