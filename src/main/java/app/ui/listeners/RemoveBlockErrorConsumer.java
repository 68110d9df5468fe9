/*
 * Rx error consumer on the profile screen that acts only while the fragment has an activity and is
 * added. In that case it removes the loading view and shows a short failure toast. When the error
 * is a NeedLoginException, it also opens the login alert dialog with an UnblockUserAction bound to
 * this fragment.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsProfileFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.UnblockUserAction;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveBlockErrorConsumer implements Consumer {
    public final YFinBbsProfileFragment fragment;

    @Override
    public final void accept(Object obj) {
        YFinBbsProfileFragment fragment = this.fragment;
        Throwable th = (Throwable) obj;
        YFinBbsProfileFragment.Companion companion = YFinBbsProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The activity is read once into a local, so the same instance is used for the check, the
        // toast and the fragment manager.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && fragment.isAdded()) {
            fragment.removeLoadingView(fragment.getView());
            Toast.makeText(activity, fragment.getString(2131755204), 0).show();
            // The toast is shown for every error, including login errors, and the dialog opens on
            // top of it.
            if (th instanceof NeedLoginException) {
                LoginAlertDialogFragment.Companion companion2 = LoginAlertDialogFragment.Companion;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
                companion2.show(activity, fragmentManager, new UnblockUserAction(fragment));
            }
        }
    }

    public RemoveBlockErrorConsumer(YFinBbsProfileFragment fragment) {
        this.fragment = fragment;
    }
}
