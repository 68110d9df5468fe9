/*
 * On a tap, sends a click log tagged "-cancelServiceButton-android" through the fragment and then
 * calls the fragment's cancelService().
 */
package app.sbi.leave.confirm.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm.LeaveConfirmFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelServiceClickListener implements View.OnClickListener {
    public final LeaveConfirmFragment fragment;

    public CancelServiceClickListener(LeaveConfirmFragment leaveConfirmFragment) {
        this.fragment = leaveConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        LeaveConfirmFragment fragment = this.fragment;
        LeaveConfirmFragment.Companion companion = LeaveConfirmFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Logging comes before cancelService(), so the tap is recorded even if the cancellation
        // step then throws.
        fragment.sendClickLog("-cancelServiceButton-android");
        fragment.cancelService();
    }
}
