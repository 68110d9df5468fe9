/*
 * Creates a new LoginViewInterfaceImpl from a Context on every get() call. The Context is fetched
 * from its provider each time, and construction is skipped if the module or the Context is null.
 */
package app.presentation.di.factory;

import android.content.Context;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.MainActivityModule;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewFactory implements dagger.internal.Factory {
    public final MainActivityModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public LoginViewFactory(final MainActivityModule module, final javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        final MainActivityModule module = this.module;
        final javax.inject.Provider<Context> contextProvider = this.contextProvider;
        final Context context = contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call yields a separate instance; this factory keeps no cached result.
        return new LoginViewInterfaceImpl(context);
    }
}
