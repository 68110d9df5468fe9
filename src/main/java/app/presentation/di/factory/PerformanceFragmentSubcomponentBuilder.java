/*
 * Abstract AndroidInjector.Builder for YFinStockDetailPerformanceFragment; it adds nothing to the
 * inherited Dagger builder.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceFragment;

public abstract class PerformanceFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<YFinStockDetailPerformanceFragment> {
}
