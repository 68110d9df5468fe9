/*
 * Handles taps on a row in YFinNewsPushSettingDialogFragment. It flips checkBox2, logs the click
 * with a TOGGLED action built from the new checked state, and then has the presenter save the news
 * push setting. binding is read twice, and each read throws the Kotlin uninitialized-property
 * exception while it is still null.
 */
package app.bbs.post;

import android.view.View;
import android.widget.CheckBox;

import app.ui.binding.ButtonCheckBinding;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NikkeiCheckToggleListener implements View.OnClickListener {
    public final YFinNewsPushSettingDialogFragment fragment;

    public NikkeiCheckToggleListener(YFinNewsPushSettingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        YFinNewsPushSettingDialogFragment fragment = this.fragment;
        YFinNewsPushSettingDialogFragment.Companion companion = YFinNewsPushSettingDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ButtonCheckBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The throw null only ends the branch, since the call above always throws.
            throw null;
        }
        CheckBox checkBox = binding.checkBox2;
        // The box is flipped first, so the log and the save both see the new state; an unchecked
        // box becomes checked and fromBoolean receives true.
        checkBox.setChecked(!checkBox.isChecked());
        StringBuilder label = new StringBuilder();
        label.append("-nikkeiPm15Button-android");
        ClickLog.Action.TOGGLED.Companion toggled = ClickLog.Action.TOGGLED.Companion;
        ButtonCheckBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        fragment.logSubscribeClick(label.toString(), toggled.fromBoolean(currentBinding.checkBox2.isChecked()));
        // The save runs after the log and is passed no value.
        fragment.getPresenter().saveNewsPushSetting();
    }
}
