/*
 * Moves the trust fee spinner in the fund screening fragment's binding to a stored index when run;
 * the binding is read at run time and must be non-null then.
 */
package app.screening.queries.fund.listeners;

import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

import kotlin.Triple;

import app.ui.binding.ScreeningQueriesFundBinding;
import app.reflect.support.e_2;

public final class TrustFeeSpinnerSelectRunnable implements Runnable {
    public final ScreeningQueriesFundFragment fragment;
    public final Triple selection;

    @Override
    public final void run() {
        ScreeningQueriesFundFragment fragment = this.fragment;
        Triple selection = this.selection;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        e_2.f(fragment, "this$0");
        e_2.f(selection, "$it");
        ScreeningQueriesFundBinding binding = fragment.binding;
        if (binding != null) {
            // The index comes from the Triple's first element, cast to Number and narrowed to int,
            // e.g. 0 selects the first item; the false flag skips the selection animation.
            binding.trustFeeSpinnerLayout.spinner.setSelection(((Number)selection.getFirst()).intValue(), false);
        } else {
            e_2.m("binding");
            throw null;
        }
    }

    public TrustFeeSpinnerSelectRunnable(ScreeningQueriesFundFragment fragment, Triple selection) {
        this.fragment = fragment;
        this.selection = selection;
    }
}
