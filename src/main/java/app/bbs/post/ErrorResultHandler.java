/*
 * Error callback for the portfolio list, used as a Kotlin Function1 that takes a Throwable and
 * returns Unit. When the fragment has an activity, it ends the loading state, shows the list,
 * removes the header and shows a generic error toast. A NeedLoginException also starts one-tap
 * login with request code 301. If the fragment has no activity, nothing happens.
 */
package app.bbs.post;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorResultHandler implements Function1 {

    public final PortfolioListFragment fragment;

    public ErrorResultHandler(PortfolioListFragment portfolioFragment) {
        fragment = portfolioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PortfolioListFragment portfolioFragment = fragment;
        Throwable error = (Throwable) obj;
        FragmentActivity activity = portfolioFragment.getActivity();
        Unit unit;
        // A detached fragment has no context for the toast or the login flow, so it returns Unit
        // without touching any state.
        if (activity == null) {
            unit = Unit.INSTANCE;
        } else {
            portfolioFragment.isLoading = false;
            portfolioFragment.showList();
            // Login-required errors additionally start login, whose success lets onResume load the
            // list again, and show the snackbar if it is not already visible. Every error removes
            // the header and shows the toast.
            if (error instanceof NeedLoginException) {
                // The first callback clears hasRequested; the second does nothing.
                YFinTopActivity.Utils.startOneTapLoginForFragment(portfolioFragment, 301, () -> portfolioFragment.hasRequested = false, () -> { });
                if (!portfolioFragment.loginAlertSnackbar.isShown()) {
                    portfolioFragment.loginAlertSnackbar.show();
                }
            }
            portfolioFragment.listView.removeHeaderView(portfolioFragment.headerView);
            // Keeps hasHeader in step with the header view that was just removed.
            portfolioFragment.hasHeader = false;
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(portfolioFragment.getContext(), R.string.error_message_default, 0).show();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
