/*
 * Runs once a portfolio id is available: it hides the edit screen's loading view, bumps the stored
 * launch count, stores the id on the fragment and queues a data reload. If the fragment has no
 * host activity or is no longer active, it does nothing, so a late callback never touches a
 * detached screen.
 */
package app.bbs.post;

import android.os.Handler;
import android.os.Looper;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PortfolioIdUpdater implements Function0 {
    public final PortfolioEditFragment owner;
    public final PortfolioId.HasValue portfolioId;

    public PortfolioIdUpdater(PortfolioEditFragment portfolioEditFragment, PortfolioId.HasValue hasValue) {
        this.owner = portfolioEditFragment;
        this.portfolioId = hasValue;
    }

    @Override
    public final Object invoke() {
        PortfolioEditFragment portfolioEditFragment = this.owner;
        PortfolioId.HasValue hasValue = this.portfolioId;
        if (portfolioEditFragment.getHostActivity() == null || !portfolioEditFragment.isFragmentActive()) {
            return Unit.INSTANCE;
        }
        portfolioEditFragment.removeLoadingView(portfolioEditFragment.loadingView);
        SettingsStore.incrementLaunchCount(portfolioEditFragment.getHostActivity());
        // The id is stored before the reload is posted, so LoadDataTask reads the new value.
        // Posting to the main looper runs the task on a later main-thread turn, after invoke has
        // returned.
        portfolioEditFragment.portfolioId = hasValue.getValue();
        new Handler(Looper.getMainLooper()).post(new LoadDataTask(portfolioEditFragment));
        return Unit.INSTANCE;
    }
}
