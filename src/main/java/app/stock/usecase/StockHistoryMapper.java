package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockHistoryRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockHistory;

import k.b.a.d.g_2;

public final class StockHistoryMapper implements g_2 {

    public static final StockHistoryMapper INSTANCE = new StockHistoryMapper();

    /**
     * Keeps only the board histories; input of another type fails the cast.
     */
    @Override
    public final Object a(Object o) {
        StockHistoryRepository.Response response = (StockHistoryRepository.Response) o;
        return new GetStockHistory.Response(response.getStockBoardHistories());
    }
}
