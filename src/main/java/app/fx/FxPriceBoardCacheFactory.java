/*
 * Needs no dependencies, so one shared INSTANCE is used, but each get call returns a new
 * FxPriceBoardCacheInfrastructureImpl.
 */
package app.fx;

import jp.co.weltalin.android.finance.data.infrastructure.fx.FxPriceBoardCacheInfrastructureImpl;

public final class FxPriceBoardCacheFactory implements dagger.internal.Factory {
  public static final FxPriceBoardCacheFactory INSTANCE = new FxPriceBoardCacheFactory();

  @Override
  public Object get() {
    return new FxPriceBoardCacheInfrastructureImpl();
  }
}
