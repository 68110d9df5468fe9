/*
 * Needs no dependencies, so one shared INSTANCE is enough; each get call still returns a new
 * CurrencyPriceBoardCacheInfrastructureImpl.
 */
package app.currency;

import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyPriceBoardCacheInfrastructureImpl;

public final class CurrencyPriceBoardCacheFactory implements dagger.internal.Factory {
  public static final CurrencyPriceBoardCacheFactory INSTANCE = new CurrencyPriceBoardCacheFactory();

  @Override
  public Object get() {
    return new CurrencyPriceBoardCacheInfrastructureImpl();
  }
}
