/*
 * A Kotlin Function0 that records a page view through the captured list fragment's logPageView
 * each time it is invoked, and returns Unit.
 */
package app.portfolio.detail.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final PortfolioDetailListFragment fragment;

    public ReloadAction(PortfolioDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        portfolioDetailListFragment.logPageView();
        return Unit.INSTANCE;
    }
}
