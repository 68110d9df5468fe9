/*
 * Injector builder typed to the stock detail margin fragment. It declares no members of its own.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailMarginFragment;

public abstract class StockDetailMarginFragmentSubcomponent
    extends dagger.android.AndroidInjector.Builder<YFinStockDetailMarginFragment> {
}
