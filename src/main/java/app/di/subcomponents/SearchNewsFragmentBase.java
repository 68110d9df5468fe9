package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.search.news.SearchNewsFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over SearchNewsFragment.
 */
public abstract class SearchNewsFragmentBase extends dagger.android.AndroidInjector.Builder<SearchNewsFragment> {
}
