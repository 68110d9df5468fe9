/*
 * Binds the login view interface for the affinity module. get() takes a LoginViewInterfaceImpl
 * from its provider and requires the module to be non-null. It then null-checks the object and
 * returns it as is.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailAffinityModule;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewInterfaceFactory implements dagger.internal.Factory {
    /**
     * The module is used only as a guard; if it is null, every get() fails.
     */
    public final YFinStockDetailAffinityModule module;
    public final javax.inject.Provider<LoginViewInterfaceImpl> viewInterfaceProvider;

    public LoginViewInterfaceFactory(YFinStockDetailAffinityModule yFinStockDetailAffinityModule, javax.inject.Provider<LoginViewInterfaceImpl> provider) {
        this.module = yFinStockDetailAffinityModule;
        this.viewInterfaceProvider = provider;
    }

    @Override
    public Object get() {
        YFinStockDetailAffinityModule yFinStockDetailAffinityModule = this.module;
        // The provider is called before the guard, so it runs even on a failing call.
        LoginViewInterfaceImpl loginViewInterfaceImpl = this.viewInterfaceProvider.get();
        if (yFinStockDetailAffinityModule != null) {
            Intrinsics.checkNotNullParameter(loginViewInterfaceImpl, "loginViewInterfaceImpl");
            return loginViewInterfaceImpl;
        }
        // A null module ends here with a NullPointerException.
        throw null;
    }
}
