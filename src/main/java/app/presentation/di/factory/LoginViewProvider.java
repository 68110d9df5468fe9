/*
 * Factory that hands out the login view object from its provider unchanged, after checking that
 * the overview module and that object are non-null.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailOverviewModule;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewProvider implements dagger.internal.Factory {
  public final StockDetailOverviewModule overviewModule;

  public final javax.inject.Provider<LoginViewInterfaceImpl> viewProvider;

  public LoginViewProvider(StockDetailOverviewModule overviewModule,
      javax.inject.Provider<LoginViewInterfaceImpl> viewProvider) {
    this.overviewModule = overviewModule;
    this.viewProvider = viewProvider;
  }

  /**
   * The object is fetched first, then both checks run, and either one throws on null. The module
   * has no use here beyond its null check, and the same reference is returned.
   */
  @Override
  public Object get() {
    LoginViewInterfaceImpl loginViewInterfaceImpl = viewProvider.get();
    Objects.requireNonNull(overviewModule);
    Intrinsics.checkNotNullParameter(loginViewInterfaceImpl, "loginViewInterfaceImpl");
    return loginViewInterfaceImpl;
  }
}
