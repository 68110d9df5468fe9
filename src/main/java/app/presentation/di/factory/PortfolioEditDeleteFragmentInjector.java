package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditDeleteFragment;

/**
 * Empty subclass that fixes the type parameter of AndroidInjector.Builder to YFinPortfolioEditDeleteFragment.
 */
public abstract class PortfolioEditDeleteFragmentInjector
    extends dagger.android.AndroidInjector.Builder<YFinPortfolioEditDeleteFragment> {

}
