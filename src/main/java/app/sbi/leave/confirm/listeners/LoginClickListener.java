/*
 * On a tap, starts a token refresh through the fragment's loginViewInterface, passing the fragment
 * itself and the value 1000. No click log is sent here, and the fragment captured at construction
 * is the only state held.
 */
package app.sbi.leave.confirm.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm.LeaveConfirmFragment;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final LeaveConfirmFragment fragment;

    public LoginClickListener(LeaveConfirmFragment leaveConfirmFragment) {
        this.fragment = leaveConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        LeaveConfirmFragment fragment = this.fragment;
        LeaveConfirmFragment.Companion companion = LeaveConfirmFragment.Companion;
        // checkNotNullParameter throws NullPointerException, naming this$0, if the captured
        // fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Read from the fragment on each tap rather than captured when the listener is built, so
        // an assignment made after construction but before the click is still picked up.
        LoginViewInterface loginViewInterface = fragment.loginViewInterface;
        // A missing loginViewInterface is never skipped: Intrinsics.throwUninitializedPropertyAccessException is called and, if it returns, throw
        // null raises a NullPointerException instead of ignoring the login tap.
        if (loginViewInterface != null) {
            loginViewInterface.startRefreshToken(fragment, 1000);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewInterface");
            throw null;
        }
    }
}
