package app.bbs.post;

import android.view.View;
import android.widget.CheckBox;

import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment;

/**
 * USD/JPY morning row tap. The presenter is told first, then the checkbox flips and the click is
 * logged as "dialog"/"morning".
 */
public final class UsdJpyMorningClickListener implements View.OnClickListener {
    public final YFinPushUsdJpyDialogFragment dialog;

    public UsdJpyMorningClickListener(YFinPushUsdJpyDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getPresenter().enableUsdJpyPush();
        CheckBox checkBox = dialog.getBinding().morningCheckBox;
        checkBox.setChecked(!checkBox.isChecked());
        dialog.logClick("dialog", "morning");
    }
}
