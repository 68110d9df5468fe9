/*
 * Dagger factory that builds a new LoginViewInterfaceImpl on every get call. The Context is pulled
 * from the injected provider at that moment, not at construction.
 */
package app.presentation.callbacks;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterfaceImpl;

public final class LoginViewInterfaceProvider implements Factory {

    public final Provider<Context> contextProvider;

    public LoginViewInterfaceProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Provider<Context> contextProvider = this.contextProvider;
        // The result is not cached; two calls return two separate instances.
        return new LoginViewInterfaceImpl(contextProvider.get());
    }
}
