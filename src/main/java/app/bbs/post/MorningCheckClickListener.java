/*
 * Click handler for the morning option of the USD/JPY push dialog that only flips the morning
 * checkbox. It makes no presenter call and logs nothing.
 */
package app.bbs.post;

import android.view.View;
import android.widget.CheckBox;

import app.ui.binding.ButtonsCheckboxBinding;
import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MorningCheckClickListener implements View.OnClickListener {
    public final YFinPushUsdJpyDialogFragment dialog;

    public MorningCheckClickListener(YFinPushUsdJpyDialogFragment yFinPushUsdJpyDialogFragment) {
        this.dialog = yFinPushUsdJpyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinPushUsdJpyDialogFragment yFinPushUsdJpyDialogFragment = this.dialog;
        YFinPushUsdJpyDialogFragment.Companion companion = YFinPushUsdJpyDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(yFinPushUsdJpyDialogFragment, "this$0");
        // binding is a Kotlin late-initialized property. If it is still null, the helper throws,
        // so the toggle only happens once the view is bound.
        ButtonsCheckboxBinding binding = yFinPushUsdJpyDialogFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        CheckBox checkBox = binding.morningCheckBox;
        checkBox.setChecked(checkBox.isChecked() ^ true);
    }
}
