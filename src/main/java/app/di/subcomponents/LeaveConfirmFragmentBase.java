package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm.LeaveConfirmFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over LeaveConfirmFragment.
 */
public abstract class LeaveConfirmFragmentBase extends i.a.a.a_2<LeaveConfirmFragment> {
}
