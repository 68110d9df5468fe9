package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortFragment;

/**
 * Empty subclass that fixes the type parameter of AndroidInjector.Builder to YFinPortfolioEditSortFragment.
 */
public abstract class PortfolioEditSortFragmentInjector
  extends dagger.android.AndroidInjector.Builder<YFinPortfolioEditSortFragment> {

}
