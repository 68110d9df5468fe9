package app.push.stock.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import app.bbs.post.ResultCallback;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;

/**
 * Answer of the "notifications are off" dialog of the stock push settings: the positive button
 * opens the OS notification settings of this app; the negative one does nothing.
 */
public final class OsNotificationSettingCallback implements ResultCallback {
    public final SettingsStockPushFragment fragment;
    public final Activity activity;

    public OsNotificationSettingCallback(SettingsStockPushFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onPushResult(int requestCode, Bundle args) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    @Override
    public void onPushError(int requestCode, Bundle args) {
    }
}
