/*
 * Wraps the stock incentive from a StockIncentiveRepository.Response in
 * GetStockIncentive.Response. The shared INSTANCE holds no state, and any other input type fails
 * the cast.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockIncentiveRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockIncentive;

import io.reactivex.rxjava3.functions.Function;

public final class StockIncentiveMapper implements Function {

    public static final StockIncentiveMapper INSTANCE = new StockIncentiveMapper();

    @Override
    public final Object apply(Object o) {
        StockIncentiveRepository.Response response = (StockIncentiveRepository.Response) o;
        return new GetStockIncentive.Response(response.getStockIncentive());
    }
}
