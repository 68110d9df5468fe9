/*
 * Runnable that sets the fragment's section D spinner to the position in the first element of a
 * captured Pair, without animation. It stores the fragment and pair when built and looks up the
 * fragment's binding only when run.
 */
package app.screening.queries.fund.listeners;

import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

import kotlin.Pair;

import app.ui.binding.ScreeningQueriesFundBinding;

import app.reflect.support.e_2;

public final class PairSelectionRunnableB implements Runnable {
    public final ScreeningQueriesFundFragment fragment;
    public final Pair pair;

    public PairSelectionRunnableB(ScreeningQueriesFundFragment fragment, Pair pair) {
        this.fragment = fragment;
        this.pair = pair;
    }

    @Override
    public final void run() {
        ScreeningQueriesFundFragment fragment = this.fragment;
        Pair pair = this.pair;
        e_2.f(fragment, "this$0");
        e_2.f(pair, "$it");
        ScreeningQueriesFundBinding binding = fragment.binding;
        if (binding != null) {
            // The cast to Number requires the first element to be numeric and non-null. For
            // example, a first element of 2 selects position 2. The false argument asks the
            // spinner not to animate the change.
            binding.sectionD.spinner.setSelection(((Number) pair.getFirst()).intValue(), false);
        } else {
            // This branch is reached only when the fragment has no binding. If e_2.m returns,
            // throw null raises a NullPointerException, so the spinner is never touched in this
            // case.
            e_2.m("binding");
            throw null;
        }
    }
}
