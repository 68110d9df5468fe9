/*
 * Reacts to a new ScreeningQueries value. It folds the value into the presenter's
 * ScreeningSetting, records it in the fragment's arguments, resets the previous result and
 * reloads.
 */
package app.screening.observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.ScreeningQueries;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundPresenter;

public final class ScreeningQueriesObserver implements Observer {
    public final ScreeningResultFundFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ScreeningResultFundFragment fragment = this.fragment;
        ScreeningQueries queries = (ScreeningQueries) value;
        ScreeningResultFundContract.Presenter presenter = fragment.getPresenter();
        ScreeningResultFundPresenter fundPresenter = (ScreeningResultFundPresenter) presenter;
        ScreeningSetting setting = fundPresenter.getScreeningSetting();
        // copy keeps the existing display contents and sort type and swaps only the queries.
        fundPresenter.setScreeningSetting(setting.copy(queries, setting.getScreeningDisplayContents(), setting.getSortType()));
        Bundle arguments = fragment.getArguments();
        // Arguments are null when the fragment was created without a Bundle. In that case the
        // queries are not stored, but the reset and reload still happen.
        if (arguments != null) {
            arguments.putSerializable("screening_fund_queries", queries);
        }
        ((ScreeningResultFundPresenter) fragment.getPresenter()).resetResult();
        fragment.loadScreeningResult();
    }

    public ScreeningQueriesObserver(ScreeningResultFundFragment fragment) {
        this.fragment = fragment;
    }
}
