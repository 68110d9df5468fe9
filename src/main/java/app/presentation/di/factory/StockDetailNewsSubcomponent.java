/*
 * Injector builder typed to the stock detail news fragment, with no members.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailNewsFragment;

public abstract class StockDetailNewsSubcomponent
    extends dagger.android.AndroidInjector.Builder<YFinStockDetailNewsFragment> {
}
