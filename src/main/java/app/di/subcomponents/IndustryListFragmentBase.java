package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.industry.IndustryListFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over IndustryListFragment.
 */
public abstract class IndustryListFragmentBase extends dagger.android.AndroidInjector.Builder<IndustryListFragment> {
}
