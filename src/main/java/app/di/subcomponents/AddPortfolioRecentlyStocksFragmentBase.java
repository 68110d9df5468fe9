package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over this fragment type.
 */
public abstract class AddPortfolioRecentlyStocksFragmentBase extends dagger.android.AndroidInjector.Builder<AddPortfolioRecentlyStocksFragment> {
}
