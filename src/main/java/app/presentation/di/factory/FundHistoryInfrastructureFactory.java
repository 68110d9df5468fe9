/*
 * Creates the fund price history infrastructure around a FundApi. get() fetches the API from its
 * provider and requires the module reference to be non-null. It then null-checks the API and wraps
 * it in a new FundHistoryInfrastructureImpl.
 */
package app.presentation.di.factory;

import api.FundApi;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundHistoryInfrastructureImpl;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundPriceHistoryModule;
import kotlin.jvm.internal.Intrinsics;

public final class FundHistoryInfrastructureFactory implements dagger.internal.Factory {
    public final StockDetailFundPriceHistoryModule module;
    public final javax.inject.Provider<FundApi> fundApiProvider;

    public FundHistoryInfrastructureFactory(StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule, javax.inject.Provider<FundApi> provider) {
        this.module = stockDetailFundPriceHistoryModule;
        this.fundApiProvider = provider;
    }

    @Override
    public Object get() {
        StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule = this.module;
        // The provider is called before the module check, so it runs even on a failing call.
        FundApi fundApi = this.fundApiProvider.get();
        if (stockDetailFundPriceHistoryModule != null) {
            Intrinsics.checkNotNullParameter(fundApi, "fundApi");
            // A new wrapper is built per call; whether the FundApi is shared depends on its
            // provider.
            return new FundHistoryInfrastructureImpl(fundApi);
        }
        // A null module ends here with a NullPointerException.
        throw null;
    }
}
