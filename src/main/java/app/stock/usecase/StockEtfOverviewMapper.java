package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockEtfOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockEtfOverview;

import k.b.a.d.g_2;

public final class StockEtfOverviewMapper implements g_2 {

    public static final StockEtfOverviewMapper INSTANCE = new StockEtfOverviewMapper();

    /**
     * Keeps only etfOverview from the repository response; input of any other type fails the cast.
     */
    @Override
    public final Object a(Object o) {
        StockEtfOverviewRepository.Response response = (StockEtfOverviewRepository.Response) o;
        return new GetStockEtfOverview.Response(response.getEtfOverview());
    }
}
