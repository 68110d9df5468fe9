/*
 * Builds a FundOperationPolicyInfrastructureImpl around a FundApi each time get() is called,
 * taking the FundApi from an injected provider. The module is held and null-checked but plays no
 * other part in the result.
 */
package app.presentation.di.factory;

import java.util.Objects;

import api.FundApi;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundOperationPolicyInfrastructureImpl;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundOperationPolicyModule;
import kotlin.jvm.internal.Intrinsics;

public final class FundOperationPolicyFactory implements dagger.internal.Factory {
    public final StockDetailFundOperationPolicyModule module;
    public final javax.inject.Provider<FundApi> fundApiProvider;

    /**
     * Stores both arguments without checks, so a null module or provider only shows up when get()
     * runs.
     */
    public FundOperationPolicyFactory(final StockDetailFundOperationPolicyModule module, final javax.inject.Provider<FundApi> fundApiProvider) {
        this.module = module;
        this.fundApiProvider = fundApiProvider;
    }

    @Override
    public Object get() {
        final StockDetailFundOperationPolicyModule module = this.module;
        final javax.inject.Provider<FundApi> fundApiProvider = this.fundApiProvider;
        // The provider is asked once per get() call, before any check runs, so whatever it does
        // happens even when a check then fails.
        final FundApi fundApi = fundApiProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(fundApi, "fundApi");
        return new FundOperationPolicyInfrastructureImpl(fundApi);
    }
}
