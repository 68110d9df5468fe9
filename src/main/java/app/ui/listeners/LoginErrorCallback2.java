/*
 * Error callback for an RxJava chain on the board top screen. It marks the user as logged out. If
 * the fragment still has an activity, it also removes the loading view and resets stored
 * preferences, and for a NeedLoginException only it shows the login alert dialog.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

public final class LoginErrorCallback2 implements Consumer {
    public final BbsTopFragment fragment;

    public LoginErrorCallback2(BbsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BbsTopFragment fragment = this.fragment;
        Throwable error = (Throwable) obj;
        // Set before the activity check, so the logged-out state is recorded even when the
        // fragment is detached.
        fragment.isLoggedIn = false;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            fragment.removeLoadingView(fragment.rootView);

            fragment.resetPreferences(activity.getApplicationContext());

            if (error instanceof NeedLoginException) {
                // Other error types get no dialog; the dialog receives a
                // RankingActivityLaunchFunction bound to this fragment.
                LoginAlertDialogFragment.Companion.show(activity, activity.getSupportFragmentManager(),
                        new RankingActivityLaunchFunction(fragment));
            }
        }
    }
}
