/*
 * Handles an error from a BoardFragment request. It clears the fragment's loading flag. If the
 * fragment is still attached, it also removes the loading view and shows a short toast. Only a
 * NeedLoginException additionally opens the login alert, whose function is given the fragment.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

public final class LoginErrorConsumer3 implements Consumer {
    public final BoardFragment owner;

    @Override
    public final void accept(Object obj) {
        BoardFragment boardFragment = this.owner;
        Throwable error = (Throwable) obj;
        // Cleared before the attach check, so the flag resets even when the activity is gone.
        boardFragment.isLoading = false;
        FragmentActivity activity = boardFragment.getActivity();
        if (activity != null) {
            boardFragment.removeLoadingView(boardFragment.rootView);
            Toast.makeText(activity, boardFragment.getString(2131755204), 0).show();
            if (error instanceof NeedLoginException) {
                LoginAlertDialogFragment.Companion.show(activity, activity.getSupportFragmentManager(), new TopActivityLaunchFunction(boardFragment));
            }
        }
    }

    public LoginErrorConsumer3(BoardFragment boardFragment) {
        this.owner = boardFragment;
    }
}
