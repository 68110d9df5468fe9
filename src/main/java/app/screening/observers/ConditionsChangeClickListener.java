/*
 * Handles a tap on the conditions-change button of the fund screening result screen. It sends two
 * click logs, then opens the fund query screen seeded with the presenter's current
 * ScreeningSetting, which replaces the result fragment.
 */
package app.screening.observers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundPresenter;

public final class ConditionsChangeClickListener implements View.OnClickListener {
    public final ScreeningResultFundFragment fragment;

    @Override
    public final void onClick(View view) {
        ScreeningResultFundFragment fragment = this.fragment;
        fragment.sendClickLog("-conditionsChangeButton-android", ClickLog.Action.TAP.INSTANCE);
        CustomLogSender customLogSenderHeader = fragment.customLogSenderHeader;
        customLogSenderHeader.logClick("", "scr_menu", "cond", "0");
        // The presenter is cast to ScreeningResultFundPresenter, so any other Presenter
        // implementation throws ClassCastException here.
        ScreeningSetting screeningSetting = ((ScreeningResultFundPresenter) fragment.getPresenter()).getScreeningSetting();
        Fragment queriesFragment = new ScreeningQueriesFundFragment();
        Bundle bundle = new Bundle();
        // The whole setting travels as a Serializable under "bundle_screening_queries", the key
        // the query fragment has to read back.
        bundle.putSerializable("bundle_screening_queries", screeningSetting);
        queriesFragment.setArguments(bundle);
        fragment.replaceFragment(queriesFragment, false);
    }

    public ConditionsChangeClickListener(ScreeningResultFundFragment fragment) {
        this.fragment = fragment;
    }
}
