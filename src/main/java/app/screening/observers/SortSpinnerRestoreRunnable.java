/*
 * Puts the sort spinner back in use and undoes SortSpinnerDisableRunnable. It reselects the sort
 * type of the presenter's current ScreeningSetting, enables the spinner and attaches a new
 * SortTypeSelectedListener.
 */
package app.screening.observers;

import android.widget.Spinner;

import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundPresenter;

public final class SortSpinnerRestoreRunnable implements Runnable {
    public final Spinner spinner;
    public final ScreeningResultFundFragment fragment;

    @Override
    public final void run() {
        Spinner spinner = this.spinner;
        ScreeningResultFundFragment fragment = this.fragment;
        // Detach the listener so restoring the selection does not trigger it.
        spinner.setOnItemSelectedListener(null);
        Integer position = fragment.getSortTypePositions().get(((ScreeningResultFundPresenter) fragment.getPresenter()).getScreeningSetting().getSortType());
        // A sort type missing from getSortTypePositions throws IllegalArgumentException. The
        // spinner is then left without any listener, because it was removed above.
        if (position == null) {
            throw new IllegalArgumentException();
        }
        // The false argument turns off the selection animation.
        spinner.setSelection(position.intValue(), false);
        spinner.setEnabled(true);
        spinner.setClickable(true);
        // The listener is attached only after the selection and enabled state are restored, and a
        // new one is built for the same fragment on each run.
        spinner.setOnItemSelectedListener(new SortTypeSelectedListener(fragment));
    }

    public SortSpinnerRestoreRunnable(Spinner spinner, ScreeningResultFundFragment fragment) {
        this.spinner = spinner;
        this.fragment = fragment;
    }
}
