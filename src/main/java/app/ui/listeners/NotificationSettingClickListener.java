/*
 * Opens the news push settings screen from the notification settings menu. On a tap it sends the
 * fragment's click log and an alert/news custom log. It then replaces the current screen with a
 * new news push settings fragment.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingNotificationFragment;

public final class NotificationSettingClickListener implements View.OnClickListener {
    public final YFinMenuSettingNotificationFragment fragment;

    public NotificationSettingClickListener(YFinMenuSettingNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.logClick("-newsAlartButton-android");
        CustomLogSender customLogSender = this.fragment.customLogSender;
        customLogSender.logClick("", "alert", "news", "0");
        this.fragment.replaceFragment(new SettingsNewsPushFragment(), false);
    }
}
