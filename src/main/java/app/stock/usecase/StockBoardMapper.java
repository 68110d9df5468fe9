/*
 * Unwraps the stock board from a StockBoardRepository.Response into GetStockBoard.Response. The
 * stateless INSTANCE can be shared, and input of another type makes the cast throw.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockBoardRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockBoard;

import io.reactivex.rxjava3.functions.Function;

public final class StockBoardMapper implements Function {

    public static final StockBoardMapper INSTANCE = new StockBoardMapper();

    @Override
    public final Object apply(Object o) {
        StockBoardRepository.Response response = (StockBoardRepository.Response) o;
        return new GetStockBoard.Response(response.getStockBoard());
    }
}
