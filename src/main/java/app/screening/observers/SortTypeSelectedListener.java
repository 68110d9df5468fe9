package app.screening.observers;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

import jp.co.weltalin.android.finance.domain.entity.screening.fund.sort.SortType;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundPresenter;

/**
 * A sort type chosen on the spinner (by its position in sortTypePositions) becomes the setting's
 * sort, and the result is loaded again from page 1. Choosing the current sort does nothing.
 */
public final class SortTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ScreeningResultFundFragment fragment;

    public SortTypeSelectedListener(ScreeningResultFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ScreeningResultFundPresenter presenter = (ScreeningResultFundPresenter) fragment.getPresenter();
        for (Map.Entry<SortType, Integer> entry : fragment.getSortTypePositions().entrySet()) {
            if (entry.getValue() == position && entry.getKey() != presenter.getScreeningSetting().getSortType()) {
                presenter.setSortType(entry.getKey());
                fragment.loadScreeningResult();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
