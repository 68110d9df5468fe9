/*
 * Shows the PER term-help dialog: each click sends a logSender click log and a tap log, then
 * builds the dialog from the title and message string resources through the fragment's
 * createDialog and shows it.
 */
package app.screening.ui.click;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;

import android.view.View;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

/**
 * 用語解説（PER）のダイアログを表示するボタンのクリックイベントを処理します。
 */
public final class PerHelpClickListener implements View.OnClickListener {
    public final ScreeningFragment fragment;

    public PerHelpClickListener(final ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The fourth argument "0" tells this topic apart from the other term-help buttons.
        this.fragment.logSender.logClick("", "c_detail", "term", "0");
        this.fragment.sendClickLog("-perHelp-android", ClickLog.Action.TAP.INSTANCE);

        final int title = R.string.screening_condition_setting_per_help_title;
        final int message = R.string.screening_condition_setting_per_help_message;
        this.fragment.createDialog(title, message).show();
    }
}
