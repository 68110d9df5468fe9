/*
 * Click handler for the evening option of the USD/JPY push dialog. It asks the presenter to
 * disable that push, flips the evening checkbox and logs a "dialog"/"evening" click.
 */
package app.bbs.post;

import android.view.View;
import android.widget.CheckBox;

import app.ui.binding.ButtonsCheckboxBinding;
import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EveningCheckClickListener implements View.OnClickListener {
    public final YFinPushUsdJpyDialogFragment dialog;

    public EveningCheckClickListener(YFinPushUsdJpyDialogFragment yFinPushUsdJpyDialogFragment) {
        this.dialog = yFinPushUsdJpyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinPushUsdJpyDialogFragment yFinPushUsdJpyDialogFragment = this.dialog;
        YFinPushUsdJpyDialogFragment.Companion companion = YFinPushUsdJpyDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(yFinPushUsdJpyDialogFragment, "this$0");
        // The presenter call comes before the binding check, so it runs even when binding is
        // unset. The toggle and the log then do not run, because the Kotlin helper throws.
        yFinPushUsdJpyDialogFragment.getPresenter().disableUsdJpyPush();
        ButtonsCheckboxBinding binding = yFinPushUsdJpyDialogFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        CheckBox checkBox = binding.eveningCheckBox;
        checkBox.setChecked(checkBox.isChecked() ^ true);
        yFinPushUsdJpyDialogFragment.logClick("dialog", "evening");
    }
}
