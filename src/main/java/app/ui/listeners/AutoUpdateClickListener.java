/*
 * Click handler that logs the tap twice, first through the fragment's own logClick and then
 * through its CustomLogSender, and then asks the presenter to open help. The sender is a
 * late-initialised property, so a click before it is set throws before the presenter is reached.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AutoUpdateClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logClick("-autoUpdateIntervalList-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        if (customLogSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
            // Never reached, because the previous call always throws; this throw is only there to
            // satisfy the compiler's flow analysis.
            throw null;
        }
        customLogSender.logClick("", "set", "time", "0");
        fragment.getPresenter().openHelp();
    }

    public AutoUpdateClickListener(YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }
}
