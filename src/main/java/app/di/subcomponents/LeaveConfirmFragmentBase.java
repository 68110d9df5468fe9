package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm.LeaveConfirmFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over LeaveConfirmFragment.
 */
public abstract class LeaveConfirmFragmentBase extends dagger.android.AndroidInjector.Builder<LeaveConfirmFragment> {
}
