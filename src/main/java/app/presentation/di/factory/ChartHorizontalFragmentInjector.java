/*
 * Abstract AndroidInjector builder typed to YFinStockDetailChartHorizontalFragment, declaring
 * nothing beyond the Builder base.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartHorizontalFragment;

public abstract class ChartHorizontalFragmentInjector extends dagger.android.AndroidInjector.Builder<YFinStockDetailChartHorizontalFragment> {
}
