package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over this fragment type.
 */
public abstract class AddPortfolioRecentlyStocksFragmentBase extends i.a.a.a_2<AddPortfolioRecentlyStocksFragment> {
}
