/*
 * Moves the ETF overview out of a StockEtfOverviewRepository.Response into
 * GetStockEtfOverview.Response. A non-matching input type fails at the cast with
 * ClassCastException.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockEtfOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockEtfOverview;

import io.reactivex.rxjava3.functions.Function;

public final class StockEtfOverviewMapper implements Function {

    public static final StockEtfOverviewMapper INSTANCE = new StockEtfOverviewMapper();

    @Override
    public final Object apply(Object o) {
        StockEtfOverviewRepository.Response response = (StockEtfOverviewRepository.Response) o;
        return new GetStockEtfOverview.Response(response.getEtfOverview());
    }
}
