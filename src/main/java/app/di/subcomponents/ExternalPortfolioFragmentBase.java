package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over ExternalPortfolioFragment.
 */
public abstract class ExternalPortfolioFragmentBase extends dagger.android.AndroidInjector.Builder<ExternalPortfolioFragment> {
}
