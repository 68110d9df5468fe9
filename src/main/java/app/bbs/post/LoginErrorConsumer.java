/*
 * An RxJava Consumer for errors in BbsPostFragment. If the fragment still has an activity, it
 * removes the loading view from rootView. It then shows either a login alert dialog with a
 * LaunchRequestAction bound to the fragment, for a NeedLoginException, or the fragment's confirm
 * dialog for any other error.
 */
package app.bbs.post;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

public final class LoginErrorConsumer implements Consumer {
    public final BbsPostFragment fragment;

    public LoginErrorConsumer(BbsPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        BbsPostFragment fragment = this.fragment;
        Throwable error = (Throwable) value;
        // the static value is read but not used
        int staticInt = BbsPostFragment.ZERO_VALUE;
        FragmentActivity activity = fragment.getActivity();
        // Nothing happens once getActivity() is null.
        if (activity != null) {
            // The loading view is removed before the branch, so both kinds of error leave it gone.
            fragment.removeLoadingView(fragment.rootView);
            if (error instanceof NeedLoginException) {
                LoginAlertDialogFragment.Companion.show(activity, activity.getSupportFragmentManager(), new LaunchRequestAction(fragment));
            } else {
                fragment.showConfirmDialog();
            }
        }
    }
}
