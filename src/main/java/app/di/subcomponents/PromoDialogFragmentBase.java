package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.top.PromoDialogFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over PromoDialogFragment.
 */
public abstract class PromoDialogFragmentBase extends dagger.android.AndroidInjector.Builder<PromoDialogFragment> {
}
