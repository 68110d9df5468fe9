/*
 * Flips checkBox4 in the news push setting dialog on each click, logs the new state, then tells
 * the presenter to enable news push. The dialog's binding is a late-initialised Kotlin property
 * that is read twice. If it is still null, either read throws UninitializedPropertyAccessException
 * before anything further happens.
 */
package app.bbs.post;

import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ButtonCheckBinding;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;

public final class NikkeiAm12ToggleListener implements View.OnClickListener {
    public final YFinNewsPushSettingDialogFragment fragment;

    public NikkeiAm12ToggleListener(YFinNewsPushSettingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        YFinNewsPushSettingDialogFragment fragment = this.fragment;
        YFinNewsPushSettingDialogFragment.Companion companion = YFinNewsPushSettingDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ButtonCheckBinding buttonCheckBinding = fragment.binding;
        if (buttonCheckBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox checkBox = buttonCheckBinding.checkBox4;
        // The box is inverted before logging, so the log records the state after the click. A box
        // that was unchecked is logged through fromBoolean(true).
        checkBox.setChecked(!checkBox.isChecked());
        ClickLog.Action.TOGGLED.Companion companion2 = ClickLog.Action.TOGGLED.Companion;
        ButtonCheckBinding buttonCheckBinding2 = fragment.binding;
        if (buttonCheckBinding2 != null) {
            fragment.logSubscribeClick("-nikkeiAm12Button-android", companion2.fromBoolean(buttonCheckBinding2.checkBox4.isChecked()));
            // enableNewsPush is called on every click, whichever way the box was flipped.
            fragment.getPresenter().enableNewsPush();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
