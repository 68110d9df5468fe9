/*
 * Rx error consumer for a report submission. While the fragment is attached, it removes the
 * loading view and shows a short toast from a string resource. When the error is a
 * NeedLoginException, it also shows the login alert dialog, built with a TopActivityOpenAction for
 * the fragment.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

public final class ReportErrorConsumer implements Consumer {
    public final ReportFragment fragment;

    public ReportErrorConsumer(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object p0) {
        ReportFragment ths = this.fragment;
        Throwable throwable = (Throwable) p0;
        FragmentActivity activity2 = ths.getActivity();
        // A detached fragment gets no feedback: the loading view is not removed and no toast or
        // dialog is shown.
        if (activity2 == null) {
            return;
        }

        View view = ths.rootView;
        ths.removeLoadingView(view);

        FragmentActivity activity = ths.getActivity();
        Context context = activity.getApplicationContext();

        String body = ths.getString(2131755291);
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, body, duration);
        toast.show();

        // The toast is shown for every error, so a login error shows both the toast and the login
        // dialog.
        if (throwable instanceof NeedLoginException) {
            LoginAlertDialogFragment.Companion.show(
                    activity2,
                    activity2.getSupportFragmentManager(),
                    new TopActivityOpenAction(ths));

        }
    }
}
