package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioDeleteStockFragment;

/**
 * Abstract AndroidInjector builder typed to YFinPortfolioDeleteStockFragment, with no members of
 * its own.
 */
public abstract class PortfolioDeleteStockFragmentInjector extends dagger.android.AndroidInjector.Builder<YFinPortfolioDeleteStockFragment> {
}
