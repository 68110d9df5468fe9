package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortFragment;

/**
 * Empty subclass that fixes the type parameter of i.a.a.a_2 to YFinPortfolioEditSortFragment.
 */
public abstract class PortfolioEditSortFragmentInjector
  extends i.a.a.a_2<YFinPortfolioEditSortFragment> {

}
