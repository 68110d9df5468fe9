package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over ExternalPortfolioFragment.
 */
public abstract class ExternalPortfolioFragmentBase extends i.a.a.a_2<ExternalPortfolioFragment> {
}
