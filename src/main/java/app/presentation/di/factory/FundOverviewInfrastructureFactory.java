/*
 * Factory that wraps the FundApi from its provider in a new FundOverviewInfrastructureImpl, after
 * checking that the overview module and the API are non-null.
 */
package app.presentation.di.factory;

import java.util.Objects;

import api.FundApi;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundOverviewInfrastructureImpl;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailOverviewModule;
import kotlin.jvm.internal.Intrinsics;

public final class FundOverviewInfrastructureFactory implements dagger.internal.Factory {
  public final StockDetailOverviewModule overviewModule;

  public final javax.inject.Provider<FundApi> fundApiProvider;

  public FundOverviewInfrastructureFactory(StockDetailOverviewModule overviewModule,
      javax.inject.Provider<FundApi> fundApiProvider) {
    this.overviewModule = overviewModule;
    this.fundApiProvider = fundApiProvider;
  }

  /**
   * Unlike the pass-through factories, each call constructs a fresh infrastructure object. The
   * FundApi inside it is whatever the provider returns, and the module is only null-checked.
   */
  @Override
  public Object get() {
    FundApi fundApi = fundApiProvider.get();
    Objects.requireNonNull(overviewModule);
    Intrinsics.checkNotNullParameter(fundApi, "fundApi");
    return new FundOverviewInfrastructureImpl(fundApi);
  }
}
