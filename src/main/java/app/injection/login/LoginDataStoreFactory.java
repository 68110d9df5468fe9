/*
 * A Dagger factory that builds a new LoginDataStore on every get call, taking the Context from the
 * injected provider at that moment rather than at construction.
 */
package app.injection.login;

import android.content.Context;

import jp.co.weltalin.android.finance.data.datasource.login.LoginDataStore;

public final class LoginDataStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public LoginDataStoreFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new LoginDataStore(this.contextProvider.get());
    }
}
