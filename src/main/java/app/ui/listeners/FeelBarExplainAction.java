/*
 * Runs as a Function0. It opens the feeling-bar explanation dialog over the current activity,
 * using the dialog's class name as the tag, then logs the tap and returns Unit.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsFeelBarExplainDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeelBarExplainAction implements Function0 {
    public final StockDetailBbsFragment owner;

    public FeelBarExplainAction(StockDetailBbsFragment stockDetailBbsFragment) {
        this.owner = stockDetailBbsFragment;
    }

    @Override
    public final Object invoke() {
        StockDetailBbsFragment owner = this.owner;
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            new YFinBbsFeelBarExplainDialogFragment().show(activity.getSupportFragmentManager(), YFinBbsFeelBarExplainDialogFragment.class.getName());
        }
        // The click log is sent even when the fragment has no activity and no dialog was shown.
        owner.customLogSender.logClick("", "all_rate", "egraf", "0");
        return Unit.INSTANCE;
    }
}
