/*
 * Abstract AndroidInjector builder typed to YFinStockDetailUsPerformanceFragment, declaring
 * nothing beyond the Builder base.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;

public abstract class UsPerformanceFragmentInjector extends dagger.android.AndroidInjector.Builder<YFinStockDetailUsPerformanceFragment> {
}
