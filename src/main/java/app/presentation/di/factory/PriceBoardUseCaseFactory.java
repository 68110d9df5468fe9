/*
 * Constructs a new GetPriceBoardUseCase on each get() call from eight repositories and an
 * ExecutionThreads value, all drawn from injected providers. get() copies the provider fields to
 * locals, fetches each value once in field order, null-checks the module, then checks each value
 * and passes them to the constructor. Since every provider is invoked before the first check, a
 * null from one provider does not stop the later providers from being called. HeaderModule serves
 * only the module null check.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.recently.RecentlyBrowsedStockRepository;
import jp.co.weltalin.android.finance.domain.repository.currency.CurrencyPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.fund.FundPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.fx.FxPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.index.IndexPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.stock.StockPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository;
import jp.co.weltalin.android.finance.domain.repository.us.UsStockPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoardUseCase;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;
import jp.co.weltalin.android.finance.presentation.di.module.HeaderModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nine providers plus the module, all public final and assigned once in the constructor. Instances
 * hold no other state, so get() can be called repeatedly, and each call produces a distinct use
 * case object.
 */
public final class PriceBoardUseCaseFactory implements dagger.internal.Factory {
    public final HeaderModule module;
    public final javax.inject.Provider<FundPriceBoardRepository> fundPriceBoardRepositoryProvider;
    public final javax.inject.Provider<StockPriceBoardRepository> stockPriceBoardRepositoryProvider;
    public final javax.inject.Provider<IndexPriceBoardRepository> indexPriceBoardRepositoryProvider;
    public final javax.inject.Provider<CurrencyPriceBoardRepository> currencyPriceBoardRepositoryProvider;
    public final javax.inject.Provider<RecentlyBrowsedStockRepository> recentlyBrowsedStockRepositoryProvider;
    public final javax.inject.Provider<UsStockPriceBoardRepository> usStockPriceBoardRepositoryProvider;
    public final javax.inject.Provider<FxPriceBoardRepository> fxPriceBoardRepositoryProvider;
    public final javax.inject.Provider<WelnoVanRepository> welnoVanRepositoryProvider;
    /**
     * ExecutionThreads is fetched last and passed last to the use case.
     */
    public final javax.inject.Provider<ExecutionThreads> executionThreadsProvider;

    /**
     * Stores the ten arguments as given, without checks. A null provider surfaces as a
     * NullPointerException at its get() call inside get(), and a null module at the requireNonNull
     * step.
     */
    public PriceBoardUseCaseFactory(final HeaderModule module, final javax.inject.Provider<FundPriceBoardRepository> fundPriceBoardRepositoryProvider, final javax.inject.Provider<StockPriceBoardRepository> stockPriceBoardRepositoryProvider, final javax.inject.Provider<IndexPriceBoardRepository> indexPriceBoardRepositoryProvider, final javax.inject.Provider<CurrencyPriceBoardRepository> currencyPriceBoardRepositoryProvider, final javax.inject.Provider<RecentlyBrowsedStockRepository> recentlyBrowsedStockRepositoryProvider, final javax.inject.Provider<UsStockPriceBoardRepository> usStockPriceBoardRepositoryProvider, final javax.inject.Provider<FxPriceBoardRepository> fxPriceBoardRepositoryProvider, final javax.inject.Provider<WelnoVanRepository> welnoVanRepositoryProvider, final javax.inject.Provider<ExecutionThreads> executionThreadsProvider) {
        this.module = module;
        this.fundPriceBoardRepositoryProvider = fundPriceBoardRepositoryProvider;
        this.stockPriceBoardRepositoryProvider = stockPriceBoardRepositoryProvider;
        this.indexPriceBoardRepositoryProvider = indexPriceBoardRepositoryProvider;
        this.currencyPriceBoardRepositoryProvider = currencyPriceBoardRepositoryProvider;
        this.recentlyBrowsedStockRepositoryProvider = recentlyBrowsedStockRepositoryProvider;
        this.usStockPriceBoardRepositoryProvider = usStockPriceBoardRepositoryProvider;
        this.fxPriceBoardRepositoryProvider = fxPriceBoardRepositoryProvider;
        this.welnoVanRepositoryProvider = welnoVanRepositoryProvider;
        this.executionThreadsProvider = executionThreadsProvider;
    }

    @Override
    public Object get() {
        final HeaderModule module = this.module;
        final javax.inject.Provider<FundPriceBoardRepository> fundPriceBoardRepositoryProvider = this.fundPriceBoardRepositoryProvider;
        final javax.inject.Provider<StockPriceBoardRepository> stockPriceBoardRepositoryProvider = this.stockPriceBoardRepositoryProvider;
        final javax.inject.Provider<IndexPriceBoardRepository> indexPriceBoardRepositoryProvider = this.indexPriceBoardRepositoryProvider;
        final javax.inject.Provider<CurrencyPriceBoardRepository> currencyPriceBoardRepositoryProvider = this.currencyPriceBoardRepositoryProvider;
        final javax.inject.Provider<RecentlyBrowsedStockRepository> recentlyBrowsedStockRepositoryProvider = this.recentlyBrowsedStockRepositoryProvider;
        final javax.inject.Provider<UsStockPriceBoardRepository> usStockPriceBoardRepositoryProvider = this.usStockPriceBoardRepositoryProvider;
        final javax.inject.Provider<FxPriceBoardRepository> fxPriceBoardRepositoryProvider = this.fxPriceBoardRepositoryProvider;
        final javax.inject.Provider<WelnoVanRepository> welnoVanRepositoryProvider = this.welnoVanRepositoryProvider;
        final javax.inject.Provider<ExecutionThreads> executionThreadsProvider = this.executionThreadsProvider;
        // Values are fetched in field order, fund first and executionThreads last, with each
        // provider called exactly once per get().
        final FundPriceBoardRepository fundPriceBoardRepository = fundPriceBoardRepositoryProvider.get();
        final StockPriceBoardRepository stockPriceBoardRepository = stockPriceBoardRepositoryProvider.get();
        final IndexPriceBoardRepository indexPriceBoardRepository = indexPriceBoardRepositoryProvider.get();
        final CurrencyPriceBoardRepository currencyPriceBoardRepository = currencyPriceBoardRepositoryProvider.get();
        final RecentlyBrowsedStockRepository recentlyBrowsedStockRepository = recentlyBrowsedStockRepositoryProvider.get();
        final UsStockPriceBoardRepository usStockPriceBoardRepository = usStockPriceBoardRepositoryProvider.get();
        final FxPriceBoardRepository fxPriceBoardRepository = fxPriceBoardRepositoryProvider.get();
        final WelnoVanRepository welnoVanRepository = welnoVanRepositoryProvider.get();
        final ExecutionThreads executionThreads = executionThreadsProvider.get();
        // A null module fails here, before any dependency value is inspected, even though every
        // value has already been fetched.
        Objects.requireNonNull(module);
        // Each value goes to Intrinsics.checkNotNullParameter with a label equal to its local name, in the same order
        // as the constructor arguments below.
        Intrinsics.checkNotNullParameter(fundPriceBoardRepository, "fundPriceBoardRepository");
        Intrinsics.checkNotNullParameter(stockPriceBoardRepository, "stockPriceBoardRepository");
        Intrinsics.checkNotNullParameter(indexPriceBoardRepository, "indexPriceBoardRepository");
        Intrinsics.checkNotNullParameter(currencyPriceBoardRepository, "currencyPriceBoardRepository");
        Intrinsics.checkNotNullParameter(recentlyBrowsedStockRepository, "recentlyBrowsedStockRepository");
        Intrinsics.checkNotNullParameter(usStockPriceBoardRepository, "usStockPriceBoardRepository");
        Intrinsics.checkNotNullParameter(fxPriceBoardRepository, "fxPriceBoardRepository");
        Intrinsics.checkNotNullParameter(welnoVanRepository, "welnoVanRepository");
        Intrinsics.checkNotNullParameter(executionThreads, "executionThreads");
        // A new use case comes back on each call; nothing in this factory caches it.
        return new GetPriceBoardUseCase(fundPriceBoardRepository, stockPriceBoardRepository, indexPriceBoardRepository, currencyPriceBoardRepository, recentlyBrowsedStockRepository, usStockPriceBoardRepository, fxPriceBoardRepository, welnoVanRepository, executionThreads);
    }
}
