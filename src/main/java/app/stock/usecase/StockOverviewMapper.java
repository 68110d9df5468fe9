/*
 * Extracts the stock overview from a StockOverviewRepository.Response into
 * GetStockOverview.Response. Input of any other type throws ClassCastException at the cast.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockOverview;

import io.reactivex.rxjava3.functions.Function;

public final class StockOverviewMapper implements Function {

    public static final StockOverviewMapper INSTANCE = new StockOverviewMapper();

    @Override
    public final Object apply(Object o) {
        StockOverviewRepository.Response response = (StockOverviewRepository.Response) o;
        return new GetStockOverview.Response(response.getStockOverview());
    }
}
