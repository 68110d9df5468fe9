/*
 * Abstract AndroidInjector.Builder for YFinStockDetailChartConfigDialogFragment; it declares no
 * members and takes all building behavior from Dagger.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartConfigDialogFragment;

public abstract class ChartConfigDialogFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<YFinStockDetailChartConfigDialogFragment> {
}
