/*
 * Fixes Dagger's AndroidInjector.Builder type argument to YFinStockDetailChartFragment, adding no
 * members of its own.
 */
package app.presentation.di.factory;

import dagger.android.AndroidInjector;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;

public abstract class YFinStockDetailChartFragmentBase extends AndroidInjector.Builder<YFinStockDetailChartFragment> {
}
