/*
 * RxJava error consumer for the bbs list fragment. When an activity is present it shows a short
 * toast, removes the loading view from the binding root and sets the screen state back to IDLE.
 * When the error is a NeedLoginException it also opens the login alert dialog, passing a
 * ListActivityLaunchFunction bound to this fragment as the dialog's action.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.data.state.YFinListScreenState;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoginRequiredErrorConsumer implements Consumer {
    public final StockDetailBbsFragment this$0;

    public LoginRequiredErrorConsumer(StockDetailBbsFragment stockDetailBbsFragment) {
        this.this$0 = stockDetailBbsFragment;
    }

    @Override
    public final void accept(Object obj) {
        StockDetailBbsFragment fragment = this.this$0;
        Throwable error = (Throwable) obj;
        FragmentActivity activity = fragment.getActivity();
        // With no activity nothing happens at all, so the loading view and the screen state stay
        // as they were.
        if (activity != null) {
            Toast.makeText(fragment.getActivity(), fragment.getString(2131755204), Toast.LENGTH_SHORT).show();
            fragment.removeLoadingView(fragment.binding.getRoot());
            fragment.screenState = YFinListScreenState.IDLE;
            // Errors of other types get only the toast and the reset, with no login prompt.
            if (error instanceof NeedLoginException) {
                LoginAlertDialogFragment.Companion.show(activity, activity.getSupportFragmentManager(), new ListActivityLaunchFunction(fragment));
            }
        }
    }
}
