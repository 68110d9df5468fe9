/*
 * Handles a tap on the stock alert setting entry. It records the click in two logging channels,
 * then replaces the notification settings screen with a new stock push settings fragment.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingNotificationFragment;

public final class AlertSettingClickListener implements View.OnClickListener {
    public final YFinMenuSettingNotificationFragment fragment;

    public AlertSettingClickListener(YFinMenuSettingNotificationFragment yFinMenuSettingNotificationFragment) {
        this.fragment = yFinMenuSettingNotificationFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment's own click log runs before the custom log sender. Both logs run before the
        // screen is replaced.
        fragment.logClick("-stockAlartButton-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        customLogSender.logClick("", "alert", "stock", "0");
        fragment.replaceFragment(new SettingsStockPushFragment(), false);
    }
}
