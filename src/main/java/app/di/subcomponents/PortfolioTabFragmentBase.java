package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over PortfolioTabFragment.
 */
public abstract class PortfolioTabFragmentBase extends i.a.a.a_2<PortfolioTabFragment> {
}
