package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditDeleteFragment;

/**
 * Empty subclass that fixes the type parameter of i.a.a.a_2 to YFinPortfolioEditDeleteFragment.
 */
public abstract class PortfolioEditDeleteFragmentInjector
    extends i.a.a.a_2<YFinPortfolioEditDeleteFragment> {

}
