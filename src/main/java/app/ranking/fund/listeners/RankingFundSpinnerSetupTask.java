/*
 * A Runnable that installs a new RankingTypeSelectedListener on the fragment's sort spinner,
 * replacing any listener set before.
 */
package app.ranking.fund.listeners;

import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundFragment;

public final class RankingFundSpinnerSetupTask implements Runnable {

    public final RankingFundFragment fragment;

    public RankingFundSpinnerSetupTask(RankingFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The fragment's binding must be non-null when this runs.
        fragment.binding.sortSpinner.setOnItemSelectedListener(
                new RankingTypeSelectedListener(fragment));
    }
}
