/*
 * Kotlin one-argument error handler for the recent board fragment. When the fragment is attached
 * it removes the loading view. Only for a NeedLoginException does it also show the login alert
 * dialog, wired to a TopActivityLaunchAction for this fragment. It returns Unit on every path.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginRequiredHandler implements Function1 {
    public final RecentBbsFragment presenter;

    @Override
    public final Object invoke(Object obj) {
        RecentBbsFragment presenter = this.presenter;
        // The argument is cast to Throwable, so anything else throws ClassCastException.
        Throwable e = (Throwable) obj;
        FragmentActivity activity = presenter.getActivity();
        // Skipped when detached or isAdded() is false; the loading view is then left in place.
        if (activity == null || !presenter.isAdded()) {
            return Unit.INSTANCE;
        }
        presenter.removeLoadingView(presenter.rootView);
        if (e instanceof NeedLoginException) {
            LoginAlertDialogFragment.Companion.show(activity, activity.getSupportFragmentManager(), new TopActivityLaunchAction(presenter));
        }
        return Unit.INSTANCE;
    }

    public LoginRequiredHandler(RecentBbsFragment presenter) {
        this.presenter = presenter;
    }
}
