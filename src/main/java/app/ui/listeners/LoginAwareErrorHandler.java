/*
 * On a load error in the recently browsed screen, stops the footer spinner and shows the end
 * footer; for NeedLoginException it also opens the login alert with an OpenTopActivityFunction
 * bound to the fragment.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginAwareErrorHandler implements Function1 {
    public final RecentlyBrowsedFragment fragment;

    public LoginAwareErrorHandler(RecentlyBrowsedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RecentlyBrowsedFragment fragment = this.fragment;
        Throwable e = (Throwable) obj;
        FragmentActivity activity = fragment.getActivity();
        // Both an activity and an added fragment are required; otherwise the error is dropped and
        // only Unit is returned.
        if (activity != null && fragment.isAdded()) {
            fragment.adapter.setFooterLoading(false);
            fragment.adapter.setFooterEndVisible(true);
            if (e instanceof NeedLoginException) {
                LoginAlertDialogFragment.Companion.show(activity, activity.getSupportFragmentManager(), new OpenTopActivityFunction(fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
