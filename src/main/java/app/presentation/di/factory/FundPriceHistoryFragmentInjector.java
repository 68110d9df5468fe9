/*
 * Empty abstract dagger-android injector builder; behaviour is all inherited, and it targets
 * StockDetailFundPriceHistoryFragment through its type argument.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment;

public abstract class FundPriceHistoryFragmentInjector extends dagger.android.AndroidInjector.Builder<StockDetailFundPriceHistoryFragment> {
}
