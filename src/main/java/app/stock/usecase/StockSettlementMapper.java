package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.entity.items.stocks.Settlement;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockSettlement;

import k.b.a.d.g_2;

public final class StockSettlementMapper implements g_2 {

    public static final StockSettlementMapper INSTANCE = new StockSettlementMapper();

    /**
     * The input is the Settlement.Stock entity itself, not a repository response, and is wrapped
     * unchanged.
     */
    @Override
    public final Object a(Object o) {
        Settlement.Stock stock2 = (Settlement.Stock) o;
        return new GetStockSettlement.Response(stock2);
    }
}
