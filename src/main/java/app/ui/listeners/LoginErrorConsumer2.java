/*
 * Error callback for a CommentAdapter request. It shows a short toast and removes the loading
 * view. When the error is a NeedLoginException, it also opens a login dialog whose action starts
 * one-tap login through NavigateTopFromThreadDetail.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

public final class LoginErrorConsumer2 implements Consumer {
    public LoginErrorConsumer2(CommentAdapter host) {
        this.host = host;
    }

    @Override
    public final void accept(Object throwable) {
        CommentAdapter host = this.host;
        Throwable error = (Throwable) throwable;
        // The activity is read once and reused for the dialog and for its fragment manager.
        FragmentActivity activity = host.getActivity();
        // Without a non-null getActivity() nothing is shown, and progress stays visible.
        if (activity != null) {
            // The toast and the loading-view removal happen for every error type; only the dialog
            // depends on the exception class.
            Toast.makeText(host.getActivity(), host.getString(2131755204), Toast.LENGTH_SHORT).show();
            host.removeLoadingView(host.rootView);
            if (error instanceof NeedLoginException) {
                LoginAlertDialogFragment.Companion.show(activity, activity.getSupportFragmentManager(), new NavigateTopFromThreadDetail(host));
            }
        }
    }

    private final CommentAdapter host;
}
