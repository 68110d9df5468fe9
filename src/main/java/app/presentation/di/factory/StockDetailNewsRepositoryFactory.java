/*
 * Creates a new YFinStockDetailNewsRepositoryImpl on every get() call from an Android Context and
 * a LoginRepository, both taken from providers. Nothing is cached: two calls give two repository
 * objects, even if the providers return the same context and login repository. The module must be
 * non-null but supplies nothing to the repository.
 */
package app.presentation.di.factory;

import android.content.Context;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailNewsRepositoryImpl;
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailNewsModule;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailNewsRepositoryFactory implements dagger.internal.Factory {
    public final YFinStockDetailNewsModule module;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<LoginRepository> loginRepositoryProvider;

    public StockDetailNewsRepositoryFactory(
            final YFinStockDetailNewsModule module,
            final javax.inject.Provider<Context> contextProvider,
            final javax.inject.Provider<LoginRepository> loginRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    /**
     * Both providers run before the checks. A null module fails ahead of both values, and a null
     * context fails as "context" before loginRepository is examined.
     */
    @Override
    public Object get() {
        final YFinStockDetailNewsModule module = this.module;
        javax.inject.Provider<Context> contextProvider = this.contextProvider;
        javax.inject.Provider<LoginRepository> loginRepositoryProvider = this.loginRepositoryProvider;
        Context context = contextProvider.get();
        LoginRepository loginRepository = loginRepositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        final YFinStockDetailNewsRepositoryImpl repository = new YFinStockDetailNewsRepositoryImpl(context, loginRepository);
        return repository;
    }
}
