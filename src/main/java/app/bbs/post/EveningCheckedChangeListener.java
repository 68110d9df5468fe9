/*
 * Reacts to the evening switch in YFinNewsPushSettingDialogFragment by sending a
 * "dialog"/"evening" click log. It ignores the new checked state and saves no setting here.
 */
package app.bbs.post;

import android.widget.CompoundButton;

import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EveningCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final YFinNewsPushSettingDialogFragment fragment;

    public EveningCheckedChangeListener(YFinNewsPushSettingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isCheckedEvening) {
        YFinNewsPushSettingDialogFragment fragment = this.fragment;
        YFinNewsPushSettingDialogFragment.Companion companion = YFinNewsPushSettingDialogFragment.Companion;
        // Kotlin null check on the captured fragment; a null fragment throws before the log is
        // sent.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logClick("dialog", "evening");
    }
}
