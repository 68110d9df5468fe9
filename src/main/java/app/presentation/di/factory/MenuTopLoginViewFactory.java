/*
 * Dagger factory that builds a new LoginViewInterfaceImpl on every get() from the Context that
 * contextProvider supplies.
 */
package app.presentation.di.factory;

import android.content.Context;

import jp.co.weltalin.android.finance.presentation.di.module.YFinMenuTopModule;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterfaceImpl;

public final class MenuTopLoginViewFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final YFinMenuTopModule module;

    public MenuTopLoginViewFactory(YFinMenuTopModule yFinMenuTopModule, javax.inject.Provider<Context> provider) {
        this.module = yFinMenuTopModule;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // The provider is queried on every call, so each instance gets whatever Context the
        // provider returns at that moment.
        Context context = this.contextProvider.get();
        return new LoginViewInterfaceImpl(context);
    }
}
