/*
 * Handles a failed load of a comment for editing: shows an error toast and, for a
 * NeedLoginException, a login dialog. In all cases it then removes the owner's loading view.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

public final class LoginErrorConsumer implements Consumer {

    public final BbsCommentDetailFragment owner;

    /**
     * インスタンスをせっとします。
     * 編集時のエラーハンドリングを定義する。
     */
    public LoginErrorConsumer(BbsCommentDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        BbsCommentDetailFragment owner = this.owner;
        Throwable throwable = (Throwable)obj;
        final FragmentActivity activity = owner.getActivity();
        // The toast and dialog need an activity and are skipped when the fragment is detached.
        if (activity != null) {
            Toast.makeText(owner.getActivity(), owner.getString(R.string.comment_detail_edit_load_error), Toast.LENGTH_SHORT).show();
            if (throwable instanceof NeedLoginException) {
                // The dialog receives a callback built around the owner fragment.
                LoginAlertDialogFragment.Companion.show(activity, activity.getSupportFragmentManager(), new OpenTopActivityAltFunction(owner));
            }
        }
        // Runs even without an activity, so the loading view never stays up after an error.
        owner.removeLoadingView(owner.rootView);
    }
}
