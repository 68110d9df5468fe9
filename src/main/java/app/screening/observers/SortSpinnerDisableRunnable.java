/*
 * Locks the sort spinner. It detaches the selection listener, shows the sort type held in the
 * presenter's current ScreeningSetting, and disables the spinner so the user cannot change it.
 */
package app.screening.observers;

import android.widget.Spinner;

import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundPresenter;

public final class SortSpinnerDisableRunnable implements Runnable {
    public final Spinner spinner;
    public final ScreeningResultFundFragment fragment;

    @Override
    public final void run() {
        Spinner spinner = this.spinner;
        ScreeningResultFundFragment fragment = this.fragment;
        // The listener is removed before setSelection and is not reattached here;
        // SortSpinnerRestoreRunnable does that.
        spinner.setOnItemSelectedListener(null);
        Integer position = fragment.getSortTypePositions().get(((ScreeningResultFundPresenter) fragment.getPresenter()).getScreeningSetting().getSortType());
        // A sort type missing from getSortTypePositions throws IllegalArgumentException, after the
        // listener has already been removed.
        if (position == null) {
            throw new IllegalArgumentException();
        }
        spinner.setSelection(position.intValue(), false);
        spinner.setEnabled(false);
        spinner.setClickable(false);
    }

    public SortSpinnerDisableRunnable(Spinner spinner, ScreeningResultFundFragment fragment) {
        this.spinner = spinner;
        this.fragment = fragment;
    }
}
