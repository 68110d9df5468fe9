/*
 * Moves the spinner inside the net assets balance panel of the fund screening fragment's binding
 * to a stored index when run, taking the index from the first element of the captured Triple.
 */
package app.screening.queries.fund.listeners;

import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

import kotlin.Triple;

import app.ui.binding.ScreeningQueriesFundBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NetAssetsSpinnerSelectRunnable implements Runnable {
    public final ScreeningQueriesFundFragment fragment;
    public final Triple selection;

    @Override
    public final void run() {
        ScreeningQueriesFundFragment fragment = this.fragment;
        Triple selection = this.selection;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(selection, "$it");
        ScreeningQueriesFundBinding binding = fragment.binding;
        if (binding != null) {
            // intValue drops any fraction, so a first element of 1.0 selects index 1; false turns
            // off the selection animation.
            binding.panelNetAssetsBalance.spinner.setSelection(((Number)selection.getFirst()).intValue(), false);
        } else {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached and only closes the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public NetAssetsSpinnerSelectRunnable(ScreeningQueriesFundFragment fragment, Triple selection) {
        this.fragment = fragment;
        this.selection = selection;
    }
}
