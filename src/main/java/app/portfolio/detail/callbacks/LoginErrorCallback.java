/*
 * Handles a failed reload started by PortfolioDetailFragment.refresh. Only a NeedLoginException
 * gets a response: it starts the one-tap login flow and shows the login snackbar if that is not
 * already visible.
 */
package app.portfolio.detail.callbacks;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 銘柄リストのロード失敗時の処理 */
public final class LoginErrorCallback implements Function1 {

    public final PortfolioDetailFragment fragment;

    public LoginErrorCallback(final PortfolioDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Throwable it = (Throwable) t;

        FragmentActivity activity = fragment.getActivity();
        // A detached fragment ignores the error.
        if (activity == null) {
            return Unit.INSTANCE;
        }

        // Other errors are dropped, and the fragment stays unchanged.
        if (it instanceof NeedLoginException) {
            YFinTopActivity.Utils.startOneTapLoginForActivity(activity);
            if (!fragment.loginSnackBar.isShown()) {
                fragment.loginSnackBar.show();
            }
        }
        return Unit.INSTANCE;
    }
}
