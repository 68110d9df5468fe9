/*
 * Abstract dagger.android builder for the injector that performs member injection on
 * YFinPortfolioEditAllNameFragment.
 */
package app.presentation.di.factory;

import dagger.android.AndroidInjector;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditAllNameFragment;

public abstract class YFinPortfolioEditAllNameFragmentInjector extends AndroidInjector.Builder<YFinPortfolioEditAllNameFragment> {
}
