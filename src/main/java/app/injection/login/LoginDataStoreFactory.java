package app.injection.login;

import android.content.Context;

import jp.co.weltalin.android.finance.data.datasource.login.LoginDataStore;

public final class LoginDataStoreFactory implements dagger.internal.Factory {
    public final l.a.a<Context> contextProvider;

    public LoginDataStoreFactory(l.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new LoginDataStore(this.contextProvider.get());
    }
}
