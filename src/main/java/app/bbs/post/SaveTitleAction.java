/*
 * Runs after a portfolio name is saved. It bumps the launch count and, if the fragment holds a
 * non-empty portfolioId, removes the loading view, navigates back and shows a confirmation
 * snackbar on a view from the activity.
 */
package app.bbs.post;

import android.text.TextUtils;

import app.analytics.pagelog.SettingsStore;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveTitleAction implements Function0 {
    public final PortfolioNameFragment owner;

    public SaveTitleAction(PortfolioNameFragment portfolioNameFragment) {
        this.owner = portfolioNameFragment;
    }

    @Override
    public final Object invoke() {
        PortfolioNameFragment portfolioNameFragment = this.owner;
        // Only the activity is checked here, not isAdded. With an empty portfolioId, the loading
        // view is left showing and nothing else changes.
        if (portfolioNameFragment.getActivity() == null) {
            return Unit.INSTANCE;
        }
        SettingsStore.incrementLaunchCount(portfolioNameFragment.getContext());
        String str = portfolioNameFragment.portfolioId;
        if (!TextUtils.isEmpty(str)) {
            portfolioNameFragment.removeLoadingView(portfolioNameFragment.rootView);
            portfolioNameFragment.portfolioId = str;
            portfolioNameFragment.navigateBack();
            Snackbar.make(portfolioNameFragment.getActivity().findViewById(16908290), portfolioNameFragment.getString(2131757491), -1).show();
        }
        return Unit.INSTANCE;
    }
}
