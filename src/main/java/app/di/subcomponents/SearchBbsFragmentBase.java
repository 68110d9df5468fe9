package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.search.bbs.SearchBbsFragment;

/**
 * Adds no members; all behavior comes from i.a.a.a_2 over SearchBbsFragment.
 */
public abstract class SearchBbsFragmentBase extends i.a.a.a_2<SearchBbsFragment> {
}
