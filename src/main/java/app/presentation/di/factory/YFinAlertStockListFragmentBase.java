/*
 * Fixes Dagger's AndroidInjector.Builder type argument to YFinAlertStockListFragment, adding no
 * members of its own.
 */
package app.presentation.di.factory;

import dagger.android.AndroidInjector;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAlertStockListFragment;

public abstract class YFinAlertStockListFragmentBase extends AndroidInjector.Builder<YFinAlertStockListFragment> {
}
