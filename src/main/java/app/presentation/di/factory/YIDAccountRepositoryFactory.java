/*
 * Builds the account repository from an Android Context. get() obtains the Context and requires
 * the module reference to be non-null. It then null-checks the Context and passes it to a new
 * YIDAccountRepositoryImpl.
 */
package app.presentation.di.factory;

import android.content.Context;

import jp.co.weltalin.android.finance.data.repository.account.YIDAccountRepositoryImpl;
import jp.co.weltalin.android.finance.presentation.di.module.MainActivityModule;
import kotlin.jvm.internal.Intrinsics;

public final class YIDAccountRepositoryFactory implements dagger.internal.Factory {
    public final MainActivityModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public YIDAccountRepositoryFactory(MainActivityModule mainActivityModule, javax.inject.Provider<Context> provider) {
        this.module = mainActivityModule;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        MainActivityModule mainActivityModule = this.module;
        // The Context is fetched before the module check, so the provider runs even on a failing
        // call.
        Context context = this.contextProvider.get();
        if (mainActivityModule != null) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Every call creates a new repository around the provided Context.
            return new YIDAccountRepositoryImpl(context);
        }
        // A null module ends here with a NullPointerException.
        throw null;
    }
}
