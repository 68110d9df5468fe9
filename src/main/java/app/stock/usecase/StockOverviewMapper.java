package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockOverview;

import k.b.a.d.g_2;

public final class StockOverviewMapper implements g_2 {

    public static final StockOverviewMapper INSTANCE = new StockOverviewMapper();

    /**
     * Keeps only stockOverview from the response; input of another type fails the cast.
     */
    @Override
    public final Object a(Object o) {
        StockOverviewRepository.Response response = (StockOverviewRepository.Response) o;
        return new GetStockOverview.Response(response.getStockOverview());
    }
}
