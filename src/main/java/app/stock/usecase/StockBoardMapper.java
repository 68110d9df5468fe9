package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockBoardRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockBoard;

import k.b.a.d.g_2;

public final class StockBoardMapper implements g_2 {

    public static final StockBoardMapper INSTANCE = new StockBoardMapper();

    /**
     * Keeps only stockBoard from the repository response; input of another type fails the cast.
     */
    @Override
    public final Object a(Object o) {
        StockBoardRepository.Response response = (StockBoardRepository.Response) o;
        return new GetStockBoard.Response(response.getStockBoard());
    }
}
