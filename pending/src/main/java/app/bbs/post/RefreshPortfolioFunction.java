/*
 * Kotlin no-argument callback that clears the stored search keyword for the captured context and
 * then may ask the list fragment's presenter to reload, depending on the fragment's attachment. It
 * returns Unit on every path.
 */
package app.bbs.post;

import android.content.Context;

import java.util.Objects;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshPortfolioFunction implements Function0 {
  public final Context context;
  public final PortfolioListFragment fragment;

  public RefreshPortfolioFunction(PortfolioListFragment portfolioFragment, Context context) {
    this.fragment = portfolioFragment;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    PortfolioListFragment portfolioFragment = this.fragment;
    Context context = this.context;
    // Throws NullPointerException before any settings change if the captured fragment is null.
    Objects.requireNonNull(portfolioFragment);
    // The keyword is cleared on every call, whether or not the reload below runs.
    SettingsStore.clearSearchKeyword(context);
    // Reload runs only when O is set or getActivity() returns null.
    if (portfolioFragment.isDetached() || portfolioFragment.getActivity() == null) {
      ((PortfolioPresenter) portfolioFragment.presenter).reload();
    }
    return Unit.INSTANCE;
  }
}
