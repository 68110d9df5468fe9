package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.industry.IndustryListFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over IndustryListFragment.
 */
public abstract class IndustryListFragmentBase extends i.a.a.a_2<IndustryListFragment> {
}
