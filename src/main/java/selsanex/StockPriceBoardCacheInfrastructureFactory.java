/*
 * Supplies a new StockPriceBoardCacheInfrastructureImpl on every get(). It needs no dependencies,
 * so the single static INSTANCE of this factory can be shared.
 */
package selsanex;

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockPriceBoardCacheInfrastructureImpl;

public final class StockPriceBoardCacheInfrastructureFactory implements dagger.internal.Factory {
    public static final StockPriceBoardCacheInfrastructureFactory INSTANCE = new StockPriceBoardCacheInfrastructureFactory();

    @Override
    public final Object get() {
        return new StockPriceBoardCacheInfrastructureImpl();
    }
}
