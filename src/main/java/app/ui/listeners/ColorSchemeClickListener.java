/*
 * Handles a tap on the color scheme entry of the menu. It logs the tap twice, once through the
 * fragment's logClick and once through customLogSender, then asks the presenter to open settings.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSchemeClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logClick("-colorSchemeList-android");
        // customLogSender is a late-initialized property. While it is still null, neither the
        // second log nor openSetting runs, and an uninitialized-property exception is thrown
        // instead.
        CustomLogSender customLogSender = fragment.customLogSender;
        if (customLogSender != null) {
            customLogSender.logClick("", "set", "color", "0");
            fragment.getPresenter().openSetting();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
        // This line is never reached, because the call above always throws.
        throw null;
    }

    public ColorSchemeClickListener(YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }
}
