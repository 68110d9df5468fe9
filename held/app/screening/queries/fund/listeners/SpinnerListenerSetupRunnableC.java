/*
 * Runnable that attaches a new initSpinnerState$18$1 item-selected listener, built with the
 * fragment, to the fragment's section C spinner. It stores only the fragment and reads its binding
 * when run.
 */
package app.screening.queries.fund.listeners;

import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment$initSpinnerState$18$1;

import app.ui.binding.ScreeningQueriesFundBinding;

import app.reflect.support.e_2;

public final class SpinnerListenerSetupRunnableC implements Runnable {
    public final ScreeningQueriesFundFragment fragment;

    public SpinnerListenerSetupRunnableC(ScreeningQueriesFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ScreeningQueriesFundFragment fragment = this.fragment;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        e_2.f(fragment, "this$0");
        ScreeningQueriesFundBinding binding = fragment.binding;
        if (binding != null) {
            // A new listener instance is created per run and replaces the one section C's spinner
            // held, because the spinner keeps a single item-selected listener.
            binding.sectionC.spinner.setOnItemSelectedListener(new ScreeningQueriesFundFragment$initSpinnerState$18$1(fragment));
        } else {
            // A missing binding leaves the spinner unchanged. If e_2.m returns, throw null raises
            // a NullPointerException.
            e_2.m("binding");
            throw null;
        }
    }
}
