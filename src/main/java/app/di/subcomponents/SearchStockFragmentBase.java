package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.search.stock.SearchStockFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over SearchStockFragment.
 */
public abstract class SearchStockFragmentBase extends i.a.a.a_2<SearchStockFragment> {
}
