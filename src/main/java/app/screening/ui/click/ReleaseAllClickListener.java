/*
 * Starts the release of all screening conditions by asking for confirmation. A click logs the
 * reset tap and sends a page log for the confirmation window. It then shows a cancelable OK/Cancel
 * dialog with the fragment passed to DialogBuilder.
 */
package app.screening.ui.click;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;

import android.view.View;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.bbs.post.DialogBuilder;

/**
 * 条件の全解除の確認ダイアログを表示します。
 */
public final class ReleaseAllClickListener implements View.OnClickListener {
    public final ScreeningFragment fragment;

    public ReleaseAllClickListener(final ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        this.fragment.logSender.logClick("", "reset", "r_btn", "0");
        this.fragment.sendClickLog("-releaseAllButton-android", ClickLog.Action.TAP.INSTANCE);
        // The page log describes the dialog module "r_win" with the links "action" and "cancel",
        // matching its two buttons.
        final CustomLogLinkModuleCreator creator = new CustomLogLinkModuleCreator("r_win");
        creator.addLink("action");
        creator.addLink("cancel");
        PageLogHelper.sendLogWithSource(this.fragment.logSender, this.fragment.logParams, creator);
        final DialogBuilder dialog = new DialogBuilder(this.fragment.getContext(), this.fragment);
        dialog.setTitle(R.string.screening_condition_setting_release);
        dialog.setMessage(R.string.screening_condition_setting_release_message);
        dialog.setPositiveButton(R.string.ok);
        dialog.setNegativeButton(R.string.cancel);
        // Request code 1 identifies this dialog's result to the fragment; this listener itself
        // clears nothing.
        dialog.requestCode = 1;
        dialog.cancelable = true;
        dialog.show();
    }
}
