package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over RetentionListFragment.
 */
public abstract class RetentionListFragmentBase extends dagger.android.AndroidInjector.Builder<RetentionListFragment> {
}
