/*
 * Runnable that selects, without animation, the position from the first element of a captured
 * Triple on the fragment's section C spinner. It stores the fragment and Triple when built and
 * reads the binding only at run time.
 */
package app.screening.queries.fund.listeners;

import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

import kotlin.Triple;

import app.ui.binding.ScreeningQueriesFundBinding;

import app.reflect.support.e_2;

public final class SpinnerSelectionRunnableB implements Runnable {
    public final ScreeningQueriesFundFragment fragment;
    public final Triple selection;

    public SpinnerSelectionRunnableB(ScreeningQueriesFundFragment fragment, Triple selection) {
        this.fragment = fragment;
        this.selection = selection;
    }

    @Override
    public final void run() {
        ScreeningQueriesFundFragment fragment = this.fragment;
        Triple selection = this.selection;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        e_2.f(fragment, "this$0");
        e_2.f(selection, "$it");
        ScreeningQueriesFundBinding binding = fragment.binding;
        if (binding != null) {
            // Only the Triple's first element matters; it must be a Number. For example, a first
            // element of 1 selects position 1. The false argument disables the selection
            // animation.
            binding.sectionC.spinner.setSelection(((Number) selection.getFirst()).intValue(), false);
        } else {
            // A null binding means no selection is made. If e_2.m returns, throw null raises a
            // NullPointerException.
            e_2.m("binding");
            throw null;
        }
    }
}
