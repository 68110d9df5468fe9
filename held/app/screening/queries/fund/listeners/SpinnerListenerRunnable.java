/*
 * Attaches an item-selected listener, built around the fund screening fragment, to the net assets
 * spinner when run, reading the fragment's binding at that moment rather than at construction.
 */
package app.screening.queries.fund.listeners;

import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment$initSpinnerState$12$1;

import app.ui.binding.ScreeningQueriesFundBinding;
import app.reflect.support.e_2;

public final class SpinnerListenerRunnable implements Runnable {
    public final ScreeningQueriesFundFragment fragment;

    @Override
    public final void run() {
        ScreeningQueriesFundFragment fragment = this.fragment;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.companion;
        e_2.f(fragment, "this$0");
        ScreeningQueriesFundBinding binding = fragment.binding;
        if (binding == null) {
            e_2.m("binding");
            throw null;
        }
        // Each run creates a new listener object that replaces whatever listener the spinner held,
        // so running twice leaves only the second one attached.
        binding.netAssetsSpinnerLayout.spinner.setOnItemSelectedListener(new ScreeningQueriesFundFragment$initSpinnerState$12$1(fragment));
    }

    public SpinnerListenerRunnable(ScreeningQueriesFundFragment fragment) {
        this.fragment = fragment;
    }
}
