/*
 * Attaches a ScreeningQueriesFundFragment$initSpinnerState$6$1 listener, built around the
 * fragment, to the spinner in binding.spinnerRow6 at whatever moment the caller runs this
 * Runnable.
 */
package app.screening.queries.fund.listeners;

import app.ui.binding.ScreeningQueriesFundBinding;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment$initSpinnerState$6$1;

public final class InitSpinnerStateRunnable6 implements Runnable {
    public final ScreeningQueriesFundFragment fragment;

    @Override
    public final void run() {
        ScreeningQueriesFundFragment fragment = this.fragment;
        // The binding is read when run executes, not at construction, so it must be set by then;
        // if it is null, run throws NullPointerException.
        ScreeningQueriesFundBinding binding = fragment.binding;
        binding.spinnerRow6.spinner.setOnItemSelectedListener(new ScreeningQueriesFundFragment$initSpinnerState$6$1(fragment));
    }

    public InitSpinnerStateRunnable6(ScreeningQueriesFundFragment fragment) {
        this.fragment = fragment;
    }
}
