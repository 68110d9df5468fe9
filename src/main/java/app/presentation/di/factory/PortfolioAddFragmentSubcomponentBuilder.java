/*
 * Abstract AndroidInjector.Builder for YFinPortfolioAddFragment, with no members of its own.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioAddFragment;

public abstract class PortfolioAddFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<YFinPortfolioAddFragment> {
}
