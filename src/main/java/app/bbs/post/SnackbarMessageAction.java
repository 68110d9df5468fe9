/*
 * Completion callback for the portfolio-name screen. If the fragment is still attached, it removes
 * the loading view, bumps the launch count, shows a snackbar message and navigates back.
 */
package app.bbs.post;

import android.app.Activity;

import app.analytics.pagelog.SettingsStore;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarMessageAction implements Function0 {
    public final PortfolioNameFragment owner;

    public SnackbarMessageAction(PortfolioNameFragment portfolioNameFragment) {
        this.owner = portfolioNameFragment;
    }

    @Override
    public final Object invoke() {
        PortfolioNameFragment portfolioNameFragment = this.owner;
        Activity hostActivity = portfolioNameFragment.getActivity();
        if (hostActivity == null || !portfolioNameFragment.isAdded()) {
            return Unit.INSTANCE;
        }
        portfolioNameFragment.removeLoadingView(portfolioNameFragment.rootView);
        SettingsStore.incrementLaunchCount(hostActivity);
        // The snackbar is anchored to a view looked up on the host activity, not on the fragment's
        // own views, and it is shown before navigateBack runs.
        Snackbar.make(hostActivity.findViewById(16908290), portfolioNameFragment.getString(2131756277), 0).show();
        portfolioNameFragment.navigateBack();
        return Unit.INSTANCE;
    }
}
