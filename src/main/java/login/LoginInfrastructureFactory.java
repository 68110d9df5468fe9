/*
 * Dagger factory producing a LoginInfrastructureImpl from a Context obtained through the injected
 * provider.
 */
package login;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.infrastructure.login.LoginInfrastructureImpl;

public final class LoginInfrastructureFactory implements Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public LoginInfrastructureFactory(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // A new LoginInfrastructureImpl is constructed per get(), using the Context the provider
        // returns at that time.
        return new LoginInfrastructureImpl(this.contextProvider.get());
    }
}
