/*
 * Empty abstract dagger-android injector builder; its type argument YFinStockDetailHolderFragment
 * is its whole content.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailHolderFragment;

public abstract class StockDetailHolderFragmentInjector extends dagger.android.AndroidInjector.Builder<YFinStockDetailHolderFragment> {
}
