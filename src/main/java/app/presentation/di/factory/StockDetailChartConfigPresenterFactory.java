/*
 * Builds a new YFinStockDetailChartConfigPresenter each time get() runs, from a view and a
 * repository that two javax.inject providers supply. The module is only checked for null, and the
 * presenter comes from a plain new. Because the raw dagger.internal.Factory is implemented, the
 * presenter is returned as Object.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailChartConfigRepositoryImpl;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartConfigContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartConfigModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailChartConfigPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailChartConfigPresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailChartConfigModule module;
    public final javax.inject.Provider<YFinStockDetailChartConfigContract.View> viewProvider;
    public final javax.inject.Provider<YFinStockDetailChartConfigRepositoryImpl> repositoryProvider;

    /**
     * Stores its arguments without checking them, so a null module or provider shows up only when
     * get() is called.
     */
    public StockDetailChartConfigPresenterFactory(final YFinStockDetailChartConfigModule module, final javax.inject.Provider<YFinStockDetailChartConfigContract.View> viewProvider, final javax.inject.Provider<YFinStockDetailChartConfigRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Both providers are queried before any check. With a null module, the view and repository
     * lookups still happen before requireNonNull throws. A null view is then reported under the
     * name "view", ahead of the repository check.
     */
    @Override
    public Object get() {
        final YFinStockDetailChartConfigModule module = this.module;
        javax.inject.Provider<YFinStockDetailChartConfigContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<YFinStockDetailChartConfigRepositoryImpl> repositoryProvider = this.repositoryProvider;
        YFinStockDetailChartConfigContract.View view = viewProvider.get();
        YFinStockDetailChartConfigRepositoryImpl repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        final YFinStockDetailChartConfigPresenter presenter = new YFinStockDetailChartConfigPresenter(view, repository);
        return presenter;
    }
}
