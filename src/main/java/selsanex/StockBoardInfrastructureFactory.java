package selsanex;

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockBoardInfrastructureImpl;

import api.StockApi;

/**
 * Every get() call builds a fresh StockBoardInfrastructureImpl from the StockApi provided at that
 * moment.
 */
public final class StockBoardInfrastructureFactory implements dagger.internal.Factory {
    public final l.a.a<StockApi> stockApiProvider;

    public StockBoardInfrastructureFactory(l.a.a<StockApi> provider) {
        this.stockApiProvider = provider;
    }

    @Override
    public final Object get() {
        return new StockBoardInfrastructureImpl(this.stockApiProvider.get());
    }
}
