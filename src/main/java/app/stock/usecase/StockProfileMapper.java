package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockProfileRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockProfile;

import k.b.a.d.g_2;

public final class StockProfileMapper implements g_2 {

    public static final StockProfileMapper INSTANCE = new StockProfileMapper();

    /**
     * Keeps only stockProfile from the response; input of another type fails the cast.
     */
    @Override
    public final Object a(Object o) {
        StockProfileRepository.Response response = (StockProfileRepository.Response) o;
        return new GetStockProfile.Response(response.getStockProfile());
    }
}
