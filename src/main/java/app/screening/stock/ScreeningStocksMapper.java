/*
 * Copies the stocks and page info of a ScreeningStockRepository.Response into
 * GetScreeningStocks.Response, in that argument order. Input of another type makes the cast throw
 * ClassCastException.
 */
package app.screening.stock;

import jp.co.weltalin.android.finance.domain.repository.screening.ScreeningStockRepository;
import jp.co.weltalin.android.finance.domain.usecase.screening.stock.GetScreeningStocks;

import io.reactivex.rxjava3.functions.Function;

public final class ScreeningStocksMapper implements Function {

    public static final ScreeningStocksMapper INSTANCE = new ScreeningStocksMapper();

    @Override
    public final Object apply(Object o) {
        ScreeningStockRepository.Response response = (ScreeningStockRepository.Response) o;
        return new GetScreeningStocks.Response(response.getScreeningStocks(), response.getPageInfo());
    }
}
