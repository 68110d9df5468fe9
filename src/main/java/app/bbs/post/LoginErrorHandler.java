/*
 * Error callback for the portfolio-name screen. If the fragment is still attached, it ends the
 * loading state for any error and then reacts only to a login-required error.
 */
package app.bbs.post;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginErrorHandler implements Function1 {
    public final PortfolioNameFragment owner;

    public LoginErrorHandler(PortfolioNameFragment portfolioNameFragment) {
        this.owner = portfolioNameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        PortfolioNameFragment portfolioNameFragment = this.owner;
        FragmentActivity hostActivity = portfolioNameFragment.getActivity();
        // An error that arrives after the fragment has lost its activity or been detached is
        // ignored, and the loading view is left as it is.
        if (hostActivity == null || !portfolioNameFragment.isAdded()) {
            return Unit.INSTANCE;
        }
        // The loading view is removed before the error type is checked, so errors of any other
        // type also end the loading state.
        portfolioNameFragment.removeLoadingView(portfolioNameFragment.rootView);
        // Only NeedLoginException gets a response: one-tap login, the snackbar unless snackBar.isShown()
        // is true, and a view refresh. Other errors show nothing.
        if (th instanceof NeedLoginException) {
            YFinTopActivity.Utils.startOneTapLoginForActivity(hostActivity);
            if (!portfolioNameFragment.snackBar.isShown()) {
                portfolioNameFragment.snackBar.show();
            }
            portfolioNameFragment.navigateBack();
        }
        return Unit.INSTANCE;
    }
}
