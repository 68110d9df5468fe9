package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over RetentionListFragment.
 */
public abstract class RetentionListFragmentBase extends i.a.a.a_2<RetentionListFragment> {
}
