/*
 * Handles clicks on the login entry of the menu. It logs the tap twice, then asks the fragment's
 * login view interface to run a login with request code NOTHING, passing separate success and
 * failure callbacks.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface;

public final class MenuLoginClickListener implements View.OnClickListener {
    public MenuLoginClickListener(YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logClick("-logInList-android");
        // customLogSender must be assigned before any click. If it is not, the first log call has
        // already run and the throw below ends the handler before login is attempted.
        CustomLogSender customLogSender = fragment.customLogSender;
        if (customLogSender != null) {
            customLogSender.logClick("", "login", "login", "0");
            // A finished login rebuilds the menu view for the logged-in state; a cancelled one changes nothing.
            Function0<Unit> loginSuccess = () -> { fragment.initView(); return Unit.INSTANCE; };
            Function0<Unit> loginFailure = () -> Unit.INSTANCE;
            // Login starts only while getActivity() is non-null; otherwise the tap is logged and nothing
            // else happens.
            if (fragment.getActivity() != null) {
                // loginViewInterface is checked only after the activity test. A detached fragment
                // without an interface therefore returns quietly instead of throwing.
                LoginViewInterface loginViewInterface = fragment.loginViewInterface;
                if (loginViewInterface != null) {
                    // The fragment itself is passed as the caller. The two lambdas are handed over
                    // without being invoked here; the login view interface decides when to call
                    // them.
                    loginViewInterface.login(fragment, LoginRequestCode.NOTHING, loginSuccess, loginFailure);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewInterface");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
            throw null;
        }
    }

    private final YFinMenuTopFragment fragment;

}
