/*
 * Error consumer for a thread request. It clears the submitted flag; while the fragment has an
 * activity it removes the loading view and shows a short toast, and for a NeedLoginException it
 * opens a login alert dialog bound to a TopActivityLaunchAction2.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

public final class LoginErrorCallback implements Consumer {
    public final ThreadFragment owner;

    public LoginErrorCallback(ThreadFragment threadFragment) {
        this.owner = threadFragment;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // Reset before the activity check, so the flag is cleared even when the fragment is
        // detached.
        owner.submitted = false;
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            owner.removeLoadingView(owner.rootView);
            Toast.makeText(activity, owner.getString(2131755220), 0).show();
            if (error instanceof NeedLoginException) {
                LoginAlertDialogFragment.Companion.show(activity, activity.getSupportFragmentManager(), new TopActivityLaunchAction2(owner));
            }
        }
    }
}
