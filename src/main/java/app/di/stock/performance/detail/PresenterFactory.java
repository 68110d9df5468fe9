/*
 * Dagger factory that builds a new performance-detail presenter on every get() from three
 * providers: the view, the page-view logging use case and the repository. Each call takes one
 * value from each provider, checks the module and all three values for null, and passes the values
 * to the presenter constructor in that order.
 */
package app.di.stock.performance.detail;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailPerformanceDetailRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailPerformanceDetailModule module;
    public final javax.inject.Provider<YFinStockDetailPerformanceDetailRepositoryImpl> repositoryProvider;
    public final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider;
    public final javax.inject.Provider<YFinStockDetailPerformanceDetailContract.View> viewProvider;

    /**
     * The arguments come in the order module, view, logging use case, repository, which is not the
     * order the fields are declared in. Callers must pass the providers in exactly this order.
     */
    public PresenterFactory(YFinStockDetailPerformanceDetailModule module, javax.inject.Provider<YFinStockDetailPerformanceDetailContract.View> viewProvider, javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider, javax.inject.Provider<YFinStockDetailPerformanceDetailRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.sendPageViewLogProvider = sendPageViewLogProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        YFinStockDetailPerformanceDetailModule module = this.module;
        YFinStockDetailPerformanceDetailContract.View view = viewProvider.get();
        SendPageViewLog sendPageViewLog = sendPageViewLogProvider.get();
        YFinStockDetailPerformanceDetailRepositoryImpl repository = repositoryProvider.get();
        // All three providers are read before any check runs. So a null module throws only after
        // every provider has been asked for its value.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Nothing is cached here, so two get() calls produce two separate presenters.
        return new YFinStockDetailPerformanceDetailPresenter(view, sendPageViewLog, repository);
    }
}
