package app.bbs.post;

import android.os.Handler;
import android.os.Looper;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PortfolioIdCallback implements Function1 {
    public final BbsPostFragmentHolder fragment;

    public PortfolioIdCallback(BbsPostFragmentHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        BbsPostFragmentHolder fragment = this.fragment;
        PortfolioId portfolioId = (PortfolioId) p1;
        // Skipped entirely unless q6() is non-null and S6() holds.
        if (fragment.q6() != null && fragment.S6()) {
            fragment.showContentView(fragment.loadingView);
            SettingsStore.incrementLaunchCount(fragment.q6());
            // A HasValue id is stored on the fragment before ApplyRunnable is posted. Any other id
            // posts DelayedSettingRunnable instead. Both are queued on the main looper rather than
            // run inline.
            if (portfolioId instanceof PortfolioId.HasValue) {
                fragment.portfolioId = ((PortfolioId.HasValue) portfolioId).value;
                (new Handler(Looper.getMainLooper())).post(new ApplyRunnable(fragment));
            } else {
                (new Handler(Looper.getMainLooper())).post(new DelayedSettingRunnable(fragment));
            }
        }

        return Unit.INSTANCE;
    }
}
