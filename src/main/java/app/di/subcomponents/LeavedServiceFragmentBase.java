package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.leaved.LeavedServiceFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over LeavedServiceFragment.
 */
public abstract class LeavedServiceFragmentBase extends i.a.a.a_2<LeavedServiceFragment> {
}
