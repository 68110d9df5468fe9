/*
 * Handles the receive button in YFinNewsPushSettingDialogFragment. It sends two click logs. Then,
 * if a context exists, it has the presenter open the notification settings and tells the dialog
 * listener it is done.
 */
package app.bbs.post;

import android.content.Context;
import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveButtonClickListener implements View.OnClickListener {
    public final YFinNewsPushSettingDialogFragment fragment;

    public ReceiveButtonClickListener(YFinNewsPushSettingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        YFinNewsPushSettingDialogFragment fragment = this.fragment;
        YFinNewsPushSettingDialogFragment.Companion companion = YFinNewsPushSettingDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StringBuilder label = new StringBuilder();
        label.append("-receiveButton-android");
        // Both click logs are sent before the context check, so a tap is logged even when getContext() is
        // null.
        fragment.logSubscribeClick(label.toString(), ClickLog.Action.TAP.INSTANCE);
        fragment.logClick("dialog", "receive");
        Context context = fragment.getContext();
        // With no context, neither the settings screen nor onDone() happens.
        if (context != null) {
            fragment.getPresenter().openNotificationSettings(context);
            YFinNewsPushSettingDialogFragment.DialogListener listener = fragment.getDialogListener();
            if (listener == null) {
                // A null listener throws the Kotlin uninitialized-property exception after the
                // settings screen was already opened, so onDone() is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            listener.onDone();
        }
    }
}
