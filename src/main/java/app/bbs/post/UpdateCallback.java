/*
 * Kotlin two-argument callback that receives loaded portfolio data and a flag and hands them to
 * the list fragment.
 */
package app.bbs.post;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.model.PortfolioData;

public final class UpdateCallback implements Function2 {

    public final PortfolioListFragment fragment;

    public UpdateCallback(PortfolioListFragment portfolioFragment) {
        this.fragment = portfolioFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PortfolioListFragment portfolioFragment = this.fragment;
        PortfolioData portfolioData = (PortfolioData) obj;
        Boolean flag = (Boolean) obj2;
        // Loading is cleared even when the fragment is detached, so the flag does not stay set;
        // the data and the menu refresh reach it only while attached.
        portfolioFragment.isLoading = false;
        if (portfolioFragment.getActivity() != null && portfolioFragment.isAdded()) {
            portfolioFragment.onPortfolioLoaded(portfolioData, flag);
            portfolioFragment.getActivity().invalidateOptionsMenu();
        }
        return Unit.INSTANCE;
    }
}
