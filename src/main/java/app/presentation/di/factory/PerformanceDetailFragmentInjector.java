package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailFragment;

/**
 * Abstract AndroidInjector builder typed to YFinStockDetailPerformanceDetailFragment, declaring
 * nothing beyond the Builder base.
 */
public abstract class PerformanceDetailFragmentInjector extends dagger.android.AndroidInjector.Builder<YFinStockDetailPerformanceDetailFragment> {
}
