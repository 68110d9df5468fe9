package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.AssetsSBIFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over its type argument.
 */
public abstract class AssetsSbiFragmentBase extends dagger.android.AndroidInjector.Builder<AssetsSBIFragment> {
}
