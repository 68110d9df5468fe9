package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over PortfolioTabFragment.
 */
public abstract class PortfolioTabFragmentBase extends dagger.android.AndroidInjector.Builder<PortfolioTabFragment> {
}
