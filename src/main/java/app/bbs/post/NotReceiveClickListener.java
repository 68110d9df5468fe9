/*
 * Handles the "not receive" button of the news push setting dialog. It records a TAP subscribe log
 * and a "dialog"/"not" click log, then asks the presenter to disable news push. Both logs are sent
 * before the presenter call, so they are recorded even if that call throws.
 */
package app.bbs.post;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;

public final class NotReceiveClickListener implements View.OnClickListener {
    public final YFinNewsPushSettingDialogFragment fragment;

    public NotReceiveClickListener(YFinNewsPushSettingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        YFinNewsPushSettingDialogFragment fragment = this.fragment;
        YFinNewsPushSettingDialogFragment.Companion companion = YFinNewsPushSettingDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logSubscribeClick("-notReceiveButton-android", ClickLog.Action.TAP.INSTANCE);
        fragment.logClick("dialog", "not");
        fragment.getPresenter().disableNewsPush();
    }
}
