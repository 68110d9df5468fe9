/*
 * Handles a failed fetch on the BBS top screen: with an activity present, it removes the loading
 * view and resets preferences, then shows the login alert only for NeedLoginException.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FetchErrorHandler implements Function1 {
    public final BbsTopFragment fragment;

    public FetchErrorHandler(BbsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BbsTopFragment fragment = this.fragment;
        Throwable e = (Throwable) obj;
        FragmentActivity activity = fragment.getActivity();
        // Without an activity nothing runs; every path returns Unit.INSTANCE.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        fragment.removeLoadingView(fragment.rootView);
        fragment.resetPreferences(activity.getApplicationContext());
        if (!(e instanceof NeedLoginException)) {
            return Unit.INSTANCE;
        }
        // The alert receives an OpenActivityFunction bound to the fragment.
        LoginAlertDialogFragment.Companion.show(activity, activity.getSupportFragmentManager(), new OpenActivityFunction(fragment));
        return Unit.INSTANCE;
    }
}
