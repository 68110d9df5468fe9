/*
 * Has no dependencies, so the single shared INSTANCE serves all callers, while each get call
 * returns a new IndexPriceBoardCacheInfrastructureImpl.
 */
package app.index;

import jp.co.weltalin.android.finance.data.infrastructure.index.IndexPriceBoardCacheInfrastructureImpl;

public final class IndexPriceBoardCacheFactory implements dagger.internal.Factory {
  public static final IndexPriceBoardCacheFactory INSTANCE = new IndexPriceBoardCacheFactory();

  @Override
  public Object get() {
    return new IndexPriceBoardCacheInfrastructureImpl();
  }
}
