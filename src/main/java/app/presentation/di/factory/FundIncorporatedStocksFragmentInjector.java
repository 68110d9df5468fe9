/*
 * Empty abstract dagger-android injector builder; all behaviour is inherited, and the type
 * argument YFinStockDetailFundIncorporatedStocksFragment alone sets its target.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailFundIncorporatedStocksFragment;

public abstract class FundIncorporatedStocksFragmentInjector extends dagger.android.AndroidInjector.Builder<YFinStockDetailFundIncorporatedStocksFragment> {
}
