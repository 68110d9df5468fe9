package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailChartConfigRepositoryImpl;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartConfigContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartConfigModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailChartConfigPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new YFinStockDetailChartConfigPresenter on every get() call; nothing here caches the
 * instance.
 */
public final class StockDetailChartConfigPresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailChartConfigModule module;
    public final l.a.a<YFinStockDetailChartConfigContract.View> viewProvider;
    public final l.a.a<YFinStockDetailChartConfigRepositoryImpl> repositoryProvider;

    /**
     * Stores the arguments as given; nothing is checked until get() runs.
     */
    public StockDetailChartConfigPresenterFactory(final YFinStockDetailChartConfigModule module, final l.a.a<YFinStockDetailChartConfigContract.View> viewProvider, final l.a.a<YFinStockDetailChartConfigRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        final YFinStockDetailChartConfigModule module = this.module;
        l.a.a<YFinStockDetailChartConfigContract.View> viewProvider = this.viewProvider;
        l.a.a<YFinStockDetailChartConfigRepositoryImpl> repositoryProvider = this.repositoryProvider;
        // Both providers are called before the module check, so a null module is reported only
        // after these calls have run.
        YFinStockDetailChartConfigContract.View view = viewProvider.get();
        YFinStockDetailChartConfigRepositoryImpl repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        final YFinStockDetailChartConfigPresenter presenter = new YFinStockDetailChartConfigPresenter(view, repository);
        return presenter;
    }
}
