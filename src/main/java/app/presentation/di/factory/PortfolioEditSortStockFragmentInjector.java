package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortStockFragment;

/**
 * Empty subclass that fixes the type parameter of i.a.a.a_2 to YFinPortfolioEditSortStockFragment.
 */
public abstract class PortfolioEditSortStockFragmentInjector
    extends i.a.a.a_2<YFinPortfolioEditSortStockFragment> {

}
