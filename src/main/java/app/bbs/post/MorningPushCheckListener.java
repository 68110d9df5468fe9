/*
 * Logs a "dialog"/"morning" click on the news push setting dialog each time the morning checkbox
 * changes, whether it became checked or unchecked. The new state is neither read nor stored here,
 * and a null fragment makes the Kotlin null check throw.
 */
package app.bbs.post;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;

public final class MorningPushCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final YFinNewsPushSettingDialogFragment fragment;

    public MorningPushCheckListener(YFinNewsPushSettingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        YFinNewsPushSettingDialogFragment fragment = this.fragment;
        YFinNewsPushSettingDialogFragment.Companion companion = YFinNewsPushSettingDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logClick("dialog", "morning");
    }
}
