/*
 * Dagger factory for YFinStockDetailProfilePresenter. On each get() it reads one value from each
 * of its six providers and builds a new presenter from them, plus a k.b.a.c.a created on the spot.
 * The presenter receives the view, the profile repository, the page-view and click log use cases,
 * and the use cases for US and other stock profiles. Nothing is cached here, so each call yields a
 * new presenter.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailProfileRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockProfile;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockProfile;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailProfileContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailProfileModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailProfilePresenter;

public final class StockDetailProfilePresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailProfileModule module;
    public final javax.inject.Provider<GetStockProfile> getStockProfileProvider;
    public final javax.inject.Provider<GetUsStockProfile> getUsStockProfileProvider;
    public final javax.inject.Provider<YFinStockDetailProfileRepositoryImpl> repositoryProvider;
    public final javax.inject.Provider<SendClickLog> sendClickLogProvider;
    public final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider;
    public final javax.inject.Provider<YFinStockDetailProfileContract.View> viewProvider;

    /**
     * The providers arrive as view, repository, page-view log, US profile, stock profile and click
     * log, and each is stored in the field of the same role.
     */
    public StockDetailProfilePresenterFactory(YFinStockDetailProfileModule yFinStockDetailProfileModule, javax.inject.Provider<YFinStockDetailProfileContract.View> provider, javax.inject.Provider<YFinStockDetailProfileRepositoryImpl> provider2, javax.inject.Provider<SendPageViewLog> provider3, javax.inject.Provider<GetUsStockProfile> provider4, javax.inject.Provider<GetStockProfile> provider5, javax.inject.Provider<SendClickLog> provider6) {
        this.module = yFinStockDetailProfileModule;
        this.viewProvider = provider;
        this.repositoryProvider = provider2;
        this.sendPageViewLogProvider = provider3;
        this.getUsStockProfileProvider = provider4;
        this.getStockProfileProvider = provider5;
        this.sendClickLogProvider = provider6;
    }

    @Override
    public Object get() {
        // Every provider is read once per get(), in the presenter's argument order, before the
        // presenter is built.
        YFinStockDetailProfileContract.View yFinStockDetailProfileContract$View = this.viewProvider.get();
        YFinStockDetailProfileRepositoryImpl yFinStockDetailProfileRepositoryImpl = this.repositoryProvider.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLogProvider.get();
        GetUsStockProfile getUsStockProfile = this.getUsStockProfileProvider.get();
        GetStockProfile getStockProfile = this.getStockProfileProvider.get();
        SendClickLog sendClickLog = this.sendClickLogProvider.get();
        // The sixth argument is a new k.b.a.c.a made here rather than injected, so SendClickLog
        // goes seventh. Keep GetUsStockProfile before GetStockProfile to match the constructor.
        return new YFinStockDetailProfilePresenter(yFinStockDetailProfileContract$View, yFinStockDetailProfileRepositoryImpl, sendPageViewLog, getUsStockProfile, getStockProfile, new k.b.a.c.a(), sendClickLog);
    }
}
