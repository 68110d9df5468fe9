/*
 * Click handler for the search button. It takes the screening queries from the fragment's current
 * setting, publishes them on the result view model, starts the search through the fragment, and
 * then sends two click logs. Apart from the fragment reference, it keeps no state of its own;
 * everything it reads and writes belongs to the fragment.
 */
package app.screening.queries.fund.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.ScreeningQueries;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultViewModel;
import jp.co.weltalin.android.finance.presentation.utils.commons.SingleLiveData;

import app.reflect.support.e_2;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final ScreeningQueriesFundFragment fragment;

    public SearchButtonClickListener(ScreeningQueriesFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ScreeningQueriesFundFragment fragment = this.fragment;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        e_2.f(fragment, "this$0");
        // When settingData.d() yields null, the click is ignored entirely: no queries are
        // published, no search runs and nothing is logged.
        ScreeningSetting setting = fragment.settingData.d();
        if (setting != null) {
            ScreeningQueries screeningQueries = setting.getScreeningQueries();
            ScreeningResultViewModel viewModel = fragment.viewModel;
            // A null viewModel means nothing is published or searched. If e_2.m returns, throw
            // null raises a NullPointerException.
            if (viewModel != null) {
                ((SingleLiveData) viewModel.getScreeningQueries()).setValue(screeningQueries);
                // The queries are stored on the view model before runSearch is called. The
                // preceding cast requires getScreeningQueries to return a SingleLiveData, or a
                // ClassCastException is thrown before the search starts.
                fragment.runSearch();
                fragment.logAction(
                        "-searchButton-android", ClickLog.Action.TAP.INSTANCE);
                // This custom log runs last. If customLogSender is uninitialized, the search and
                // the logAction call have already happened by the time the exception is raised.
                CustomLogSender customLogSender = fragment.customLogSender;
                if (customLogSender != null) {
                    customLogSender.logClick(
                            "", "search", "s_btn", "0");
                } else {
                    e_2.m("customLogSender");
                    throw null;
                }
            } else {
                e_2.m("viewModel");
                throw null;
            }
        }
    }
}
