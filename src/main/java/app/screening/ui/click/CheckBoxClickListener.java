/*
 * Toggles a paired check box whenever a view is clicked. It disables the clicked view and posts an
 * EnableViewRunnable on the fragment's handler to re-enable it after 500 ms, so rapid repeat taps
 * are ignored.
 */
package app.screening.ui.click;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;

import android.view.View;
import android.widget.CheckBox;

/**
 * チェックボックスのクリックイベントを処理します。
 */
public final class CheckBoxClickListener implements View.OnClickListener {
    public final ScreeningFragment fragment;
    public final CheckBox checkBox;

    public CheckBoxClickListener(
            final ScreeningFragment fragment,
            final CheckBox checkBox) {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(final View view) {
        view.setEnabled(false);
        this.fragment.handler.postDelayed(new EnableViewRunnable(view), 500);
        this.checkBox.setChecked(!this.checkBox.isChecked());
    }
}
