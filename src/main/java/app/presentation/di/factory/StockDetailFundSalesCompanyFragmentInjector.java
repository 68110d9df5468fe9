/*
 * Empty abstract dagger-android injector builder; its type argument
 * StockDetailFundSalesCompanyFragment is all it declares.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundSalesCompanyFragment;

public abstract class StockDetailFundSalesCompanyFragmentInjector extends dagger.android.AndroidInjector.Builder<StockDetailFundSalesCompanyFragment> {
}
