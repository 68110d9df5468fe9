/*
 * Receives a PortfolioId for PortfolioEditFragment. While the fragment is attached, it shows the
 * content view and increments the launch count. It then posts follow-up work to the main thread:
 * ApplyRunnable if the id has a value, after storing that value in portfolioId, and
 * DelayedSettingRunnable otherwise.
 */
package app.bbs.post;

import android.os.Handler;
import android.os.Looper;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PortfolioIdCallback implements Function1 {
    public final PortfolioEditFragment fragment;

    public PortfolioIdCallback(PortfolioEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        PortfolioEditFragment fragment = this.fragment;
        PortfolioId portfolioId = (PortfolioId) p1;
        // Skipped entirely unless getActivity() is non-null and isAdded() holds.
        if (fragment.getActivity() != null && fragment.isAdded()) {
            fragment.showContentView(fragment.loadingView);
            SettingsStore.incrementLaunchCount(fragment.getActivity());
            if (portfolioId instanceof PortfolioId.HasValue) {
                // The value is stored before the post, and the posted Runnable runs only after
                // this callback returns, so portfolioId is already set by then.
                fragment.portfolioId = ((PortfolioId.HasValue) portfolioId).getValue();
                (new Handler(Looper.getMainLooper())).post(new ApplyRunnable(fragment));
            } else {
                (new Handler(Looper.getMainLooper())).post(new DelayedSettingRunnable(fragment));
            }
        }

        return Unit.INSTANCE;
    }
}
