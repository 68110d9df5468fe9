/*
 * Handles an error passed in as a Kotlin Function1 for PortfolioEditFragment. While the fragment
 * has an activity and is added, it hides the content view, loading bar and error view. For a
 * NeedLoginException it also starts the one-tap login, shows the login snackbar and calls c8().
 * Any other throwable only leaves the three views hidden, and every path returns Unit.
 */
package app.bbs.post;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginErrorHandler3 implements Function1 {
    public final PortfolioEditFragment fragment;

    public LoginErrorHandler3(PortfolioEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        PortfolioEditFragment fragment = this.fragment;
        Throwable it = (Throwable) p1;
        FragmentActivity activity = fragment.getActivity();
        Unit result;
        // Nothing happens unless getActivity() is non-null and isAdded() holds.
        if (activity != null) {
            if (fragment.isAdded()) {
                // 8 is View.GONE; all three views are hidden before the error type is checked, so
                // a non-login error also ends with none of them shown.
                fragment.contentView.setVisibility(8);
                fragment.loadingBar.setVisibility(8);
                fragment.errorView.setVisibility(8);
                if (it instanceof NeedLoginException) {
                    YFinTopActivity.Utils.startOneTapLoginForActivity(activity);
                    // The isShown() check keeps a second login error from showing a snackbar that
                    // is already on screen.
                    if (!fragment.loginSnackBar.isShown()) {
                        fragment.loginSnackBar.show();
                    }

                    fragment.c8();
                }

                result = Unit.INSTANCE;
            } else {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }

        return result;
    }
}
