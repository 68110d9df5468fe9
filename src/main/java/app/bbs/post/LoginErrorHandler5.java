/*
 * Kotlin error callback for the portfolio list fragment. When the fragment still has an activity
 * it clears isLoading and shows the list, and for a NeedLoginException it also starts one-tap
 * login and shows the login snackbar.
 */
package app.bbs.post;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginErrorHandler5 implements Function1 {
  public final PortfolioListFragment fragment;

  public LoginErrorHandler5(PortfolioListFragment portfolioFragment) {
    this.fragment = portfolioFragment;
  }

  public Object invoke(Object obj) {
    PortfolioListFragment portfolioFragment = this.fragment;
    // The argument must be a Throwable or this cast throws.
    Throwable th = (Throwable) obj;
    FragmentActivity activity = portfolioFragment.getActivity();
    // When getActivity() returns null the error is dropped, and isFetching and the progress view are left
    // as they were.
    if (activity == null) {
      return Unit.INSTANCE;
    }
    portfolioFragment.isLoading = false;
    portfolioFragment.showList();
    if (th instanceof NeedLoginException) {
      // Request code 301 goes to the login flow; the first lambda resets hasRequested to false and
      // the second does nothing.
      YFinTopActivity.Utils.startOneTapLoginForFragment(portfolioFragment, 301, () -> portfolioFragment.hasRequested = false, () -> { });
      // Checking isShown keeps the snackbar from being shown again while it is already visible.
      if (!portfolioFragment.loginAlertSnackbar.isShown()) {
        portfolioFragment.loginAlertSnackbar.show();
      }
    }
    return Unit.INSTANCE;
  }
}
