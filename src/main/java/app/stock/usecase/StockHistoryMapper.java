/*
 * Passes the stock board histories of a StockHistoryRepository.Response into
 * GetStockHistory.Response. Input of another type makes the cast throw ClassCastException.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockHistoryRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockHistory;

import io.reactivex.rxjava3.functions.Function;

public final class StockHistoryMapper implements Function {

    public static final StockHistoryMapper INSTANCE = new StockHistoryMapper();

    @Override
    public final Object apply(Object o) {
        StockHistoryRepository.Response response = (StockHistoryRepository.Response) o;
        return new GetStockHistory.Response(response.getStockBoardHistories());
    }
}
