package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailHolderFragment;

/**
 * Declares no members; only its type argument ties it to YFinStockDetailHolderFragment.
 */
public abstract class StockDetailHolderFragmentInjector extends i.a.a.a_2<YFinStockDetailHolderFragment> {
}
