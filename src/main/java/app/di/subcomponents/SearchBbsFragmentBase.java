package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.search.bbs.SearchBbsFragment;

/**
 * Adds no members; all behavior comes from AndroidInjector.Builder over SearchBbsFragment.
 */
public abstract class SearchBbsFragmentBase extends dagger.android.AndroidInjector.Builder<SearchBbsFragment> {
}
