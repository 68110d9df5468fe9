/*
 * Abstract AndroidInjector.Builder for StockDetailPriceHistoryFragment, with an empty body beyond
 * Dagger's inherited builder.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment;

public abstract class PriceHistoryFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<StockDetailPriceHistoryFragment> {
}
