package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.search.news.SearchNewsFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over SearchNewsFragment.
 */
public abstract class SearchNewsFragmentBase extends i.a.a.a_2<SearchNewsFragment> {
}
