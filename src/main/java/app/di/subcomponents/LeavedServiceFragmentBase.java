package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.leaved.LeavedServiceFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over LeavedServiceFragment.
 */
public abstract class LeavedServiceFragmentBase extends dagger.android.AndroidInjector.Builder<LeavedServiceFragment> {
}
