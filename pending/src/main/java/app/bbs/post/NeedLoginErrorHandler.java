/*
 * Handles a failed post-screen request as a Kotlin one-argument function: it hides the progress
 * view, and when the error is a NeedLoginException it also starts one-tap login, shows the
 * fragment's snackbar unless already visible, and closes the screen.
 */
package app.bbs.post;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback for the post screen. It acts only while the fragment has an activity and isAdded()
 * holds.
 */
public final class NeedLoginErrorHandler implements Function1<Throwable, Unit> {
    public final PortfolioEditFragment fragment;

    public NeedLoginErrorHandler(PortfolioEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Throwable error) {
        PortfolioEditFragment bbsPostFragmentHolder = this.fragment;
        FragmentActivity activity = bbsPostFragmentHolder.getActivity();
        if (activity != null && bbsPostFragmentHolder.isAdded()) {
            bbsPostFragmentHolder.hideProgress(bbsPostFragmentHolder.rootView);
            // Any other error type only hides progress and leaves the screen open.
            if (error instanceof NeedLoginException) {
                YFinTopActivity.Utils.startOneTapLoginForActivity(activity);
                if (!bbsPostFragmentHolder.snackBar.isShown()) {
                    bbsPostFragmentHolder.snackBar.show();
                }
                bbsPostFragmentHolder.closeScreen();
            }
        }
        // Function1 must return a value, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
