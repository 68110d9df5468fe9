/*
 * Dagger factory that, on each get(), pulls a Context and a LoginRepository from its two providers
 * and builds a new YFinStockDetailFundIncorporatedStocksRepositoryImpl from them. Nothing is
 * cached here, so every call constructs a separate repository.
 */
package app.presentation.di.factory;

import android.content.Context;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailFundIncorporatedStocksRepositoryImpl;
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailFundIncorporatedStocksModule;

public final class StockDetailFundRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<LoginRepository> loginRepositoryProvider;
    public final YFinStockDetailFundIncorporatedStocksModule module;

    /**
     * Argument order matters: the Context provider comes second and the LoginRepository provider
     * third, and each fills the field of the same role.
     */
    public StockDetailFundRepositoryFactory(YFinStockDetailFundIncorporatedStocksModule yFinStockDetailFundIncorporatedStocksModule, javax.inject.Provider<Context> provider, javax.inject.Provider<LoginRepository> provider2) {
        this.module = yFinStockDetailFundIncorporatedStocksModule;
        this.contextProvider = provider;
        this.loginRepositoryProvider = provider2;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        LoginRepository loginRepository = this.loginRepositoryProvider.get();
        // The Context is passed first and the login repository second, both read fresh on this
        // call.
        return new YFinStockDetailFundIncorporatedStocksRepositoryImpl(context, loginRepository);
    }
}
