/*
 * Handles a failed load started by PortfolioDetailFragment.fetchPortfolioData. A login error
 * starts the one-tap login flow and shows the fragment's login snackbar. Any other error shows a
 * short toast and clears the fragment's back stack.
 */
package app.portfolio.detail.callbacks;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ロード失敗時の処理 */
public final class LoadErrorCallback implements Function1 {

    public final PortfolioDetailFragment fragment;

    public LoadErrorCallback(PortfolioDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        // Anything other than a Throwable makes this cast throw ClassCastException.
        Throwable it = (Throwable) t;

        FragmentActivity activity = fragment.getActivity();
        // Without an activity the fragment is detached, so nothing is shown or started.
        if (activity == null) {
            return Unit.INSTANCE;
        }

        if (it instanceof NeedLoginException) {
            YFinTopActivity.Utils.startOneTapLoginForActivity(activity);
            // The snackbar is shown only when it is not already on screen, so repeated login
            // errors do not call show again.
            if (!fragment.loginSnackBar.isShown()) {
                fragment.loginSnackBar.show();
            }
        } else {
            String message = fragment.getString(R.string.str_something_error);
            Toast.makeText(
                    fragment.requireContext().getApplicationContext(),
                    message,
                    Toast.LENGTH_SHORT).show();

            // Only non-login failures reach this call; a login error leaves the back stack as it
            // is.
            fragment.clearBackStack();
        }
        return Unit.INSTANCE;
    }
}
