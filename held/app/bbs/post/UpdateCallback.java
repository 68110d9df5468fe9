package app.bbs.post;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.model.PortfolioData;

public final class UpdateCallback implements Function2 {

    public final PortfolioFragment fragment;

    public UpdateCallback(PortfolioFragment portfolioFragment) {
        this.fragment = portfolioFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PortfolioFragment portfolioFragment = this.fragment;
        PortfolioData portfolioData = (PortfolioData) obj;
        Boolean flag = (Boolean) obj2;
        // loading is cleared before the check, so it resets even when the result is dropped.
        portfolioFragment.loading = false;
        // Data and menu are updated only when both checks pass.
        if (portfolioFragment.q6() != null && portfolioFragment.S6()) {
            portfolioFragment.showPortfolioData(portfolioData, flag);
            portfolioFragment.q6().invalidateOptionsMenu();
        }
        return Unit.INSTANCE;
    }
}
