/*
 * Has no dependencies, so the single shared INSTANCE serves all callers, yet each get call returns
 * a new FundPriceBoardCacheInfrastructureImpl.
 */
package app.fund;

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundPriceBoardCacheInfrastructureImpl;

public final class FundPriceBoardCacheFactory implements dagger.internal.Factory {
  public static final FundPriceBoardCacheFactory INSTANCE = new FundPriceBoardCacheFactory();

  @Override
  public Object get() {
    return new FundPriceBoardCacheInfrastructureImpl();
  }
}
