/*
 * Runnable that attaches a new initSpinnerState$9$1 item-selected listener, built with the
 * fragment, to the fragment's section B spinner. It keeps only the fragment reference and reads
 * the binding at run time, not at construction.
 */
package app.screening.queries.fund.listeners;

import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment$initSpinnerState$9$1;

import app.ui.binding.ScreeningQueriesFundBinding;

import app.reflect.support.e_2;

public final class SpinnerListenerSetupRunnableB implements Runnable {
    public final ScreeningQueriesFundFragment fragment;

    public SpinnerListenerSetupRunnableB(ScreeningQueriesFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ScreeningQueriesFundFragment fragment = this.fragment;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        e_2.f(fragment, "this$0");
        ScreeningQueriesFundBinding binding = fragment.binding;
        if (binding != null) {
            // Each run builds a new listener and replaces any listener already set on section B's
            // spinner, since a spinner keeps only one.
            binding.sectionB.spinner.setOnItemSelectedListener(new ScreeningQueriesFundFragment$initSpinnerState$9$1(fragment));
        } else {
            // Without a binding, nothing is attached. If e_2.m returns, throw null raises a
            // NullPointerException.
            e_2.m("binding");
            throw null;
        }
    }
}
