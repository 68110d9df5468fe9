package app.bbs.post;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error handler for PortfolioEditFragment. It does nothing without an activity or when isAdded() is
 * false. For NeedLoginException it starts one-tap login, shows errorDialog at most once and clears
 * the back stack.
 */
public final class LoginErrorHandler4 implements Function1 {
    public final PortfolioEditFragment fragment;

    @Override
    public final Object invoke(Object value) {
        PortfolioEditFragment portfolioEditFragment = this.fragment;
        Throwable error = (Throwable) value;
        FragmentActivity activity = portfolioEditFragment.getActivity();
        if (activity == null || !portfolioEditFragment.isAdded()) {
            return Unit.INSTANCE;
        }
        // Runs for every error type, so non-login errors only remove the loading view.
        portfolioEditFragment.removeLoadingView(portfolioEditFragment.rootView);
        if (error instanceof NeedLoginException) {
            YFinTopActivity.Utils.startOneTapLoginForActivity(activity);
            if (!portfolioEditFragment.errorDialog.isShown()) {
                portfolioEditFragment.errorDialog.show();
            }
            portfolioEditFragment.clearBackStack();
        }
        return Unit.INSTANCE;
    }

    public LoginErrorHandler4(PortfolioEditFragment portfolioEditFragment) {
        this.fragment = portfolioEditFragment;
    }
}
