/*
 * Dagger factory for StockPushDataStore. Each get() call constructs a new data store around
 * whatever StockPushInfrastructure infrastructureProvider returns at that moment, so instances are
 * not shared between calls.
 */
package stock.push;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.co.weltalin.android.finance.data.datasource.push.stock.StockPushDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.push.stock.StockPushInfrastructure;

public final class StockPushDataStoreProvider implements Factory {
  public final Provider<StockPushInfrastructure> infrastructureProvider;

  public StockPushDataStoreProvider(Provider<StockPushInfrastructure> infrastructureProvider) {
    this.infrastructureProvider = infrastructureProvider;
  }

  @Override
  public Object get() {
    return new StockPushDataStore(infrastructureProvider.get());
  }
}
