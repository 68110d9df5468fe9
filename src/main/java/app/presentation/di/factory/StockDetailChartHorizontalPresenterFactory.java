/*
 * Assembles a YFinStockDetailChartHorizontalPresenter from seven provider-supplied collaborators:
 * the view, a legacy chart use case, a chart repository, three further chart use cases and a
 * scheduler provider. Each get() call queries every provider once and builds a new presenter, so
 * nothing is cached between calls. The module is only null-checked, and one more constructor
 * argument is created inline instead of being injected. The result is returned as Object through
 * the raw dagger.internal.Factory interface.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailChartRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.chart.GetChartMinutely;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDaily;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChart;
import jp.co.weltalin.android.finance.domain.usecase.impl.LegacyYFinStockDetailChartUseCaseImpl;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartHorizontalContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartHorizontalModule;
import jp.co.weltalin.android.finance.presentation.stock.chart.YFinStockDetailChartHorizontalPresenter;
import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailChartHorizontalPresenterFactory implements dagger.internal.Factory {
    /**
     * There is one provider per injected presenter dependency, all fixed by the constructor. The
     * module is the only field that is not a provider.
     */
    public final YFinStockDetailChartHorizontalModule module;
    public final javax.inject.Provider<YFinStockDetailChartHorizontalContract.View> viewProvider;
    public final javax.inject.Provider<LegacyYFinStockDetailChartUseCaseImpl> legacyUseCaseProvider;
    public final javax.inject.Provider<YFinStockDetailChartRepositoryImpl> repositoryProvider;
    public final javax.inject.Provider<GetFxChart> fxChartProvider;
    public final javax.inject.Provider<GetChartDaily> chartDailyProvider;
    public final javax.inject.Provider<GetChartMinutely> chartMinutelyProvider;
    public final javax.inject.Provider<YFinSchedulerProvider> schedulerProvider;

    public StockDetailChartHorizontalPresenterFactory(
            final YFinStockDetailChartHorizontalModule module,
            final javax.inject.Provider<YFinStockDetailChartHorizontalContract.View> viewProvider,
            final javax.inject.Provider<LegacyYFinStockDetailChartUseCaseImpl> legacyUseCaseProvider,
            final javax.inject.Provider<YFinStockDetailChartRepositoryImpl> repositoryProvider,
            final javax.inject.Provider<GetFxChart> fxChartProvider,
            final javax.inject.Provider<GetChartDaily> chartDailyProvider,
            final javax.inject.Provider<GetChartMinutely> chartMinutelyProvider,
            final javax.inject.Provider<YFinSchedulerProvider> schedulerProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.legacyUseCaseProvider = legacyUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.fxChartProvider = fxChartProvider;
        this.chartDailyProvider = chartDailyProvider;
        this.chartMinutelyProvider = chartMinutelyProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Locals snapshot the final fields, then the seven providers are called in field order. All of
     * them run before any null check, so a null module or a null value is reported only after
     * every provider has been queried. An exception thrown by one provider stops the later
     * lookups, and no presenter is built.
     */
    @Override
    public Object get() {
        final YFinStockDetailChartHorizontalModule module = this.module;
        javax.inject.Provider<YFinStockDetailChartHorizontalContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<LegacyYFinStockDetailChartUseCaseImpl> legacyUseCaseProvider = this.legacyUseCaseProvider;
        javax.inject.Provider<YFinStockDetailChartRepositoryImpl> repositoryProvider = this.repositoryProvider;
        javax.inject.Provider<GetFxChart> fxChartProvider = this.fxChartProvider;
        javax.inject.Provider<GetChartDaily> chartDailyProvider = this.chartDailyProvider;
        javax.inject.Provider<GetChartMinutely> chartMinutelyProvider = this.chartMinutelyProvider;
        javax.inject.Provider<YFinSchedulerProvider> schedulerProvider = this.schedulerProvider;
        YFinStockDetailChartHorizontalContract.View view = viewProvider.get();
        LegacyYFinStockDetailChartUseCaseImpl useCaseLegacy = legacyUseCaseProvider.get();
        YFinStockDetailChartRepositoryImpl repository = repositoryProvider.get();
        GetFxChart getFxChart = fxChartProvider.get();
        GetChartDaily getChartDaily = chartDailyProvider.get();
        GetChartMinutely getChartMinutely = chartMinutelyProvider.get();
        YFinSchedulerProvider provider = schedulerProvider.get();
        Objects.requireNonNull(module);
        // Each check throws with the given name in its message; for example, a null GetChartDaily
        // fails as "getChartDaily". The checks run in the same order as the lookups, so the first
        // null in that order is the one reported.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(useCaseLegacy, "useCaseLegacy");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(getFxChart, "getFxChart");
        Intrinsics.checkNotNullParameter(getChartDaily, "getChartDaily");
        Intrinsics.checkNotNullParameter(getChartMinutely, "getChartMinutely");
        Intrinsics.checkNotNullParameter(provider, "provider");
        // The argument order is set by the presenter constructor, not by the provider order. The
        // scheduler, fetched last, is passed fourth, right after the repository and ahead of
        // getFxChart, getChartDaily and getChartMinutely. The eighth argument is a fresh k.b.a.c.a
        // made here on every call, not taken from any provider.
        final YFinStockDetailChartHorizontalPresenter presenter = new YFinStockDetailChartHorizontalPresenter(
                view,
                useCaseLegacy,
                repository,
                provider,
                getFxChart,
                getChartDaily,
                getChartMinutely,
                new k.b.a.c.a());
        return presenter;
    }
}
