package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

public final class NotificationSettingsClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment this$0;

    public NotificationSettingsClickListener(YFinMenuTopFragment yFinMenuTopFragment) {
        this.this$0 = yFinMenuTopFragment;
    }

    @Override
    public final void onClick(View view) {
        // Two click logs are sent, one via logClick and one via customLogSender, before the
        // presenter opens notification settings. customLogSender must be non-null here.
        YFinMenuTopFragment fragment = this.this$0;
        fragment.logClick("-pushList-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        customLogSender.logClick("", "set", "notifcfg", "0");
        fragment.getPresenter().openAlert();
    }
}
