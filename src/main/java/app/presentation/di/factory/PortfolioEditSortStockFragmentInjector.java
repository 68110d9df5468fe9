package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortStockFragment;

/**
 * Empty subclass that fixes the type parameter of AndroidInjector.Builder to YFinPortfolioEditSortStockFragment.
 */
public abstract class PortfolioEditSortStockFragmentInjector
    extends dagger.android.AndroidInjector.Builder<YFinPortfolioEditSortStockFragment> {

}
