/*
 * Injector builder typed to the stock detail order-book fragment. It declares no members.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailOrderBookFragment;

public abstract class StockDetailOrderBookSubcomponent extends
    dagger.android.AndroidInjector.Builder<YFinStockDetailOrderBookFragment> {
}
