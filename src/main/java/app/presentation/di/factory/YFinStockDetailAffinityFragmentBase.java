/*
 * Fixes Dagger's AndroidInjector.Builder type argument to YFinStockDetailAffinityFragment, so an
 * injector can be built for that fragment.
 */
package app.presentation.di.factory;

import dagger.android.AndroidInjector;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment;

public abstract class YFinStockDetailAffinityFragmentBase extends AndroidInjector.Builder<YFinStockDetailAffinityFragment> {
}
