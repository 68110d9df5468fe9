package app.bbs.post;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

public final class LoginErrorConsumer implements k.b.a.d.e_2 {
    public final InputFragment fragment;

    public LoginErrorConsumer(InputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        InputFragment fragment = this.fragment;
        Throwable error = (Throwable) value;
        // the static value is read but not used
        int staticInt = InputFragment.STATIC_INT;
        FragmentActivity activity = fragment.q6();
        // Nothing happens once q6() is null.
        if (activity != null) {
            fragment.removeLoadingView(fragment.rootView);
            // The loading view is removed in both branches. A NeedLoginException opens the login
            // alert with LaunchRequestAction; any other error shows the confirm dialog.
            if (error instanceof NeedLoginException) {
                LoginAlertDialogFragment.COMPANION.show(activity, activity.e5(), new LaunchRequestAction(fragment));
            } else {
                fragment.showConfirmDialog();
            }
        }
    }
}
