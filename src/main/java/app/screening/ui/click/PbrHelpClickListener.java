/*
 * Shows the PBR term-help dialog: each click sends a logSender click log and a tap log, then
 * builds the dialog from the title and message string resources through the fragment's
 * createDialog and shows it.
 */
package app.screening.ui.click;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;

import android.view.View;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

/**
 * 用語解説（PBR）のダイアログを表示するボタンのクリックイベントを処理します。
 */
public final class PbrHelpClickListener implements View.OnClickListener {
    public final ScreeningFragment fragment;

    public PbrHelpClickListener(final ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The fourth argument "1" tells this topic apart from the other term-help buttons.
        this.fragment.logSender.logClick("", "c_detail", "term", "1");
        this.fragment.sendClickLog("-pbrHelp-android", ClickLog.Action.TAP.INSTANCE);

        final int title = R.string.screening_condition_setting_pbr_help_title;
        final int message = R.string.screening_condition_setting_pbr_help_message;
        this.fragment.createDialog(title, message).show();
    }
}
