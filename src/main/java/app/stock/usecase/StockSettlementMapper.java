/*
 * Unlike the repository-response mappers, this takes a Settlement.Stock directly and wraps it
 * unchanged in GetStockSettlement.Response. Other input types fail the cast.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.entity.items.stocks.Settlement;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockSettlement;

import io.reactivex.rxjava3.functions.Function;

public final class StockSettlementMapper implements Function {

    public static final StockSettlementMapper INSTANCE = new StockSettlementMapper();

    @Override
    public final Object apply(Object o) {
        Settlement.Stock stock2 = (Settlement.Stock) o;
        return new GetStockSettlement.Response(stock2);
    }
}
