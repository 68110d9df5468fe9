/*
 * Handles the save button by logging the tap with a final flag of 1, where
 * ConditionsSaveClickListener sends 0. It then starts one-tap login from the activity with request
 * code 200.
 */
package app.screening.conditions.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.YFinTopActivity.Utils;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class ScreeningSaveClickListener implements View.OnClickListener {
    public final ScreeningFragment fragment;

    public  ScreeningSaveClickListener(ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.logSender.logClick("", "b_navi", "save_btn", "1");
        fragment.sendClickLog("-conditionsSaveButton-android", ClickLog.Action.TAP.INSTANCE);
        Utils.startOneTapLogin(fragment.getActivity(), 200);
    }
}
