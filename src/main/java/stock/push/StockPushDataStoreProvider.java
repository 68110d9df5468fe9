package stock.push;

import dagger.internal.Factory;
import l.a.a;

import jp.co.weltalin.android.finance.data.datasource.push.stock.StockPushDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.push.stock.StockPushInfrastructure;

public final class StockPushDataStoreProvider implements Factory {
  public final a<StockPushInfrastructure> infrastructureProvider;

  public StockPushDataStoreProvider(a<StockPushInfrastructure> infrastructureProvider) {
    this.infrastructureProvider = infrastructureProvider;
  }

  /**
   * Each call builds a new StockPushDataStore from a fresh infrastructureProvider.get(), so stores
   * are not shared between calls.
   */
  @Override
  public Object get() {
    return new StockPushDataStore(infrastructureProvider.get());
  }
}
