package app.presentation.di.factory;

import android.content.Context;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailNewsRepositoryImpl;
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailNewsModule;

/**
 * Builds a new YFinStockDetailNewsRepositoryImpl on each get(); nothing here caches it.
 */
public final class StockDetailNewsRepositoryFactory implements i.b.b {
    public final YFinStockDetailNewsModule module;
    public final l.a.a<Context> contextProvider;
    public final l.a.a<LoginRepository> loginRepositoryProvider;

    public StockDetailNewsRepositoryFactory(
            final YFinStockDetailNewsModule module,
            final l.a.a<Context> contextProvider,
            final l.a.a<LoginRepository> loginRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public Object get() {
        final YFinStockDetailNewsModule module = this.module;
        l.a.a<Context> contextProvider = this.contextProvider;
        l.a.a<LoginRepository> loginRepositoryProvider = this.loginRepositoryProvider;
        // Context and login repository are both fetched before the module check, so their
        // providers run even when the module is null.
        Context context = contextProvider.get();
        LoginRepository loginRepository = loginRepositoryProvider.get();
        Objects.requireNonNull(module);
        n.a.a.e_2.f(context, "context");
        n.a.a.e_2.f(loginRepository, "loginRepository");
        final YFinStockDetailNewsRepositoryImpl repository = new YFinStockDetailNewsRepositoryImpl(context, loginRepository);
        return repository;
    }
}
