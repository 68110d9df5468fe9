/*
 * Handles a failed request from the portfolio name screen as a Kotlin one-argument function: it
 * removes the loading view and resets the done item, and for a NeedLoginException it also starts
 * one-tap login, shows the snackbar unless visible, and navigates back.
 */
package app.bbs.post;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback for the portfolio name screen. It is ignored unless there is an activity and isAdded()
 * holds.
 */
public final class ButtonErrorHandler implements Function1<Throwable, Unit> {
    public final PortfolioNameFragment fragment;

    public ButtonErrorHandler(PortfolioNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Throwable error) {
        PortfolioNameFragment portfolioNameFragment = this.fragment;
        FragmentActivity activity = portfolioNameFragment.getActivity();
        if (activity != null && portfolioNameFragment.isAdded()) {
            portfolioNameFragment.removeLoadingView(portfolioNameFragment.rootView);
            // The done item's enabled state is recomputed from canSave() on every error, not only
            // on login errors.
            portfolioNameFragment.doneMenuItem.setEnabled(portfolioNameFragment.canSave());
            if (error instanceof NeedLoginException) {
                YFinTopActivity.Utils.startOneTapLoginForActivity(activity);
                if (!portfolioNameFragment.snackBar.isShown()) {
                    portfolioNameFragment.snackBar.show();
                }
                portfolioNameFragment.navigateBack();
            }
        }
        // Unit.INSTANCE is the required return value of Function1.
        return Unit.INSTANCE;
    }
}
