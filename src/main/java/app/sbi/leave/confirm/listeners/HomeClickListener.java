package app.sbi.leave.confirm.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm.LeaveConfirmFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final LeaveConfirmFragment fragment;

    public HomeClickListener(LeaveConfirmFragment leaveConfirmFragment) {
        this.fragment = leaveConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        LeaveConfirmFragment.Companion companion = LeaveConfirmFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        // When getActivity() gives anything other than a MainActivity, including null, the tap does
        // nothing; unlike the other buttons here, no click log is sent.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).dismissLoading();
        }
    }
}
