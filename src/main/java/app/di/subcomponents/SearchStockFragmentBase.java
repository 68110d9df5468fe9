package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.search.stock.SearchStockFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over SearchStockFragment.
 */
public abstract class SearchStockFragmentBase extends dagger.android.AndroidInjector.Builder<SearchStockFragment> {
}
